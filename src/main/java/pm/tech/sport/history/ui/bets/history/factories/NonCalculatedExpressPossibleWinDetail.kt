/*
 * Formats the possible-win line for express bets from an amount and the currency's ISO code, using
 * a localized format string.
 */
package pm.tech.sport.history.ui.bets.history.factories

import pm.tech.sport.bets.R
import pm.tech.sport.common.ResourcesRepository
import pm.tech.sport.common.SportCurrencyInfo
import pm.tech.sport.common.formatter.formatMoney

class NonCalculatedExpressPossibleWinDetail(
        private val betSum: Double,
        private val currency: SportCurrencyInfo,
        private val resourceRepository: ResourcesRepository
) : PossibleWinDetail {

    override fun getDetail(): String {
        // formatMoney renders the amount as the first format argument, and the ISO code fills the
        // second.
        return resourceRepository.getString(R.string.possible_win_format_string, formatMoney(betSum), currency.isoCode)
    }
}
