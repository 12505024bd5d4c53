/*
 * Bare holder wrapping one pager page view, with no binding of its own.
 */
package pm.tech.sport.placement.ui.bets.betslip.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class BetslipViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
