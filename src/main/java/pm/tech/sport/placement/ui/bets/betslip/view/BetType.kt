/*
 * Lists the bet slip tabs in pager order. Each ordinal is its page position, and titleRes names
 * its tab.
 */
package pm.tech.sport.placement.ui.bets.betslip.view

import androidx.annotation.StringRes
import pm.tech.sport.bets.R

enum class BetType(@StringRes val titleRes: Int) {
    ORDINARY(R.string.betslip_single_bet),
    PARLAY(R.string.betslip_parlay),
    SYSTEM(R.string.betslip_system)
}
