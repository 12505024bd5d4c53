/*
 * Holder for an empty spacer row; the adapter never binds it.
 */
package pm.tech.sport.history.ui.bets.details

import android.view.View

import pm.tech.sport.bets.R

class BetDividerSpaceViewHolder(view: View) : BaseBetsInfoVH(view) {

    companion object {
        val LAYOUT_ID = R.layout.bet_info_space
    }
}
