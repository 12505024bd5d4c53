/*
 * Pairs each of the two bet list states with a title string resource and fixed description text.
 */
package pm.tech.sport.history.ui.bets.history

import androidx.annotation.StringRes
import pm.tech.sport.bets.R

enum class BetStatus(
        @StringRes val titleId: Int,
        val contentDescription: String
) {
    NON_CALCULATED(R.string.uncalculated_bets, "OPEN BETS"),
    CALCULATED(R.string.calculated_bets, "SETTLED BETS")
}
