/*
 * Converts the UI's calculated or non-calculated bet filter one to one into the matching
 * BetApiStatus value.
 */
package pm.tech.sport.history.ui.bets.history.mappers

import pm.tech.sport.history.history.repositories.BetApiStatus
import pm.tech.sport.history.ui.bets.history.BetStatus

class BetStatusMapper {

    fun mapToApi(betStatus: BetStatus) = when (betStatus) {
        BetStatus.CALCULATED -> BetApiStatus.CALCULATED
        BetStatus.NON_CALCULATED -> BetApiStatus.NON_CALCULATED
    }
}
