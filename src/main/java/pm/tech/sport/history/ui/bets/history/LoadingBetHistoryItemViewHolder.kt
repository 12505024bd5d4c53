/*
 * Holds the bet history row inflated from the progress-bar layout, with no binding or click logic.
 */
package pm.tech.sport.history.ui.bets.history

import android.view.View
import pm.tech.sport.bets.R

class LoadingBetHistoryItemViewHolder(view: View): BaseBetHistoryItemViewHolder(view) {
    companion object {
        val LAYOUT_ID: Int = R.layout.view_progress_bar_recyclerview_item
    }
}
