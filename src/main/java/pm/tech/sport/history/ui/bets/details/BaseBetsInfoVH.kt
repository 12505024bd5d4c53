/*
 * Common base type for every row holder in the bet details list.
 */
package pm.tech.sport.history.ui.bets.details

import android.view.View

import androidx.recyclerview.widget.RecyclerView

abstract class BaseBetsInfoVH(itemView: View) : RecyclerView.ViewHolder(itemView)
