/*
 * Holds the bet history row inflated from the has-not-more layout; it binds no data and handles no
 * clicks.
 */
package pm.tech.sport.history.ui.bets.history

import android.view.View
import pm.tech.sport.bets.R

class HasNotMoreItemViewHolder(view: View): BaseBetHistoryItemViewHolder(view) {
    companion object {
        val LAYOUT_ID: Int = R.layout.view_has_not_more_recyclerview_item
    }
}
