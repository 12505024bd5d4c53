/*
 * Formats the possible-win line for every non-express kind from an amount and the currency's ISO
 * code, using a localized format string.
 */
package pm.tech.sport.history.ui.bets.history.factories

import pm.tech.sport.bets.R
import pm.tech.sport.common.ResourcesRepository
import pm.tech.sport.common.SportCurrencyInfo
import pm.tech.sport.common.formatter.formatMoney

class NonCalculatedPossibleWinDetail(
        private val possibleWin: Double,
        private val currency: SportCurrencyInfo,
        private val resourceRepository: ResourcesRepository
) : PossibleWinDetail {

    override fun getDetail(): String {
        // It uses the same format string and argument order as the express variant, so both
        // produce text of the same shape.
        return resourceRepository.getString(R.string.possible_win_format_string, formatMoney(possibleWin), currency.isoCode)
    }
}
