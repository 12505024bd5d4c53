/*
 * Picks the possible-win formatter by bet kind and passes it the entry's profit as a Double.
 * Express bets get their own class, and every other kind shares one.
 */
package pm.tech.sport.history.ui.bets.history.factories

import pm.tech.sport.common.ResourcesRepository
import pm.tech.sport.common.SportCurrencyInfo
import pm.tech.sport.history.history.BetHistory
import pm.tech.sport.history.history.repositories.BetKind

class PossibleWinDetailFactory(
    private val resourceRepository: ResourcesRepository
) {

    fun build(item: BetHistory, currency: SportCurrencyInfo): PossibleWinDetail {
        return when (item.betKind) {
            // requireNotNull throws IllegalArgumentException for a null profit, for every kind.
            BetKind.EXPRESS -> NonCalculatedExpressPossibleWinDetail(requireNotNull(item.profit).toDouble(), currency, resourceRepository)
            BetKind.NONE,
            BetKind.ORDINAR,
            BetKind.SYSTEM,
            BetKind.LIVE_BET -> NonCalculatedPossibleWinDetail(requireNotNull(item.profit).toDouble(), currency, resourceRepository)
        }
    }
}
