/*
 * Wraps the bet history row inflated from the load-more layout and forwards taps on it to a
 * caller-supplied callback.
 */
package pm.tech.sport.history.ui.bets.history

import android.view.View
import com.tordedor.pmcommon.ui.setSafeOnClickListener
import pm.tech.sport.bets.R

class LoadMoreItemViewHolder(view: View, onLoadMoreClick: () -> Unit): BaseBetHistoryItemViewHolder(view) {
    companion object {
        val LAYOUT_ID: Int = R.layout.view_load_more_recyclerview_item
    }

    /**
     * The listener is set once, at construction, so a recycled holder keeps calling the same
     * onLoadMoreClick it was created with.
     */
    init {
        itemView.setSafeOnClickListener {
            onLoadMoreClick()
        }
    }
}
