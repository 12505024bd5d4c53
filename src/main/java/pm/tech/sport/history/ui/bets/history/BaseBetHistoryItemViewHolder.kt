/*
 * Abstract RecyclerView view holder that adds nothing beyond wrapping the given view.
 */
package pm.tech.sport.history.ui.bets.history

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseBetHistoryItemViewHolder(view: View) : RecyclerView.ViewHolder(view)
