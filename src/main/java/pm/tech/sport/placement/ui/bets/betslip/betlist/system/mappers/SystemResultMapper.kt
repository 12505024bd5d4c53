/*
 * Turns a successful system-bet placement response into receipt rows, and picks the title resource
 * for the placement result screen. map asks the single-outcome mapper for the per-outcome rows. It
 * builds one header with the stake, odds, possible win, system size and placement time, then puts
 * a divider after every row. mapTitle does not depend on map and works only from its three flags.
 */
package pm.tech.sport.placement.ui.bets.betslip.betlist.system.mappers

import org.threeten.bp.LocalDateTime
import pm.tech.sport.bets.R
import pm.tech.sport.common.ResourcesRepository
import pm.tech.sport.common.SportCurrencyInfo
import pm.tech.sport.common.formatter.DateFormatter
import pm.tech.sport.common.formatter.addCurrencyToEnd
import pm.tech.sport.common.formatter.formatMoney
import pm.tech.sport.common.formatter.OddFormatter
import pm.tech.sport.history.ui.bets.history.TextUIModel
import pm.tech.sport.placement.data.rest.pojo.PlaceBetMultipleOutcomesSuccess
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.mappers.SingleOutcomeResultMapper
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.ui.models.PlaceBetInfo
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.ui.models.ReceiptUiModel

/**
 * dateFormatter has a default instance. freeBetColor may be null, and then no free-bet label color
 * is set even for a free bet.
 */
class SystemResultMapper(
    private val currency: SportCurrencyInfo,
    private val resourcesRepository: ResourcesRepository,
    private val singleOutcomeResultMapper: SingleOutcomeResultMapper,
    private val freeBetColor: Int?,
    private val dateFormatter: DateFormatter = DateFormatter(),
    private val oddFormatter: OddFormatter,
) {

    fun map(
        amount: Double,
        size: Int,
        response: PlaceBetMultipleOutcomesSuccess,
        isFreeBet: Boolean,
    ): List<ReceiptUiModel> {
        // The number of outcome rows returned here is the denominator of the size text below.
        val singleOutcomesResult = singleOutcomeResultMapper.map(response)
        val singleOutcomesResultSize = singleOutcomesResult.size

        // A free bet's stake is not part of the payout
        val sumMaxValue = if (isFreeBet) amount else 0.0
        // Example: amount 10 and betOdd 3.5 give 35.0. For a free bet the result is 25.0, because
        // the stake of 10 is subtracted.
        val possibleWin = (response.betOdd * amount) - sumMaxValue

        val amountWithCurrency = formatMoney(amount).addCurrencyToEnd(currency)
        val possibleWinWithCurrency =
            formatMoney(possibleWin).addCurrencyToEnd(currency)

        // The time is taken when mapping runs, not from the response. A null formatted value
        // becomes an empty string.
        val amountDataString =
            dateFormatter.format(LocalDateTime.now()).orEmpty()

        // With size 2 and four outcome rows this gives "2/4", which is then placed into a
        // localized string.
        val sizeText = "$size/$singleOutcomesResultSize"

        // freeBetLabelColor stays null unless isFreeBet is true.
        val header = PlaceBetInfo.MultiChoiceBet(
            placedTime = amountDataString,
            amount = TextUIModel(text = amountWithCurrency),
            profit = TextUIModel(text = possibleWinWithCurrency),
            odd = TextUIModel(text = oddFormatter.map(response.betOdd)),
            size = resourcesRepository.getString(R.string.success_screen_dimension_text, sizeText),
            freeBetLabelColor = freeBetColor.takeIf { isFreeBet },
            headerTitle = TextUIModel(text = resourcesRepository.getString(R.string.system)),
            possibleWinTitle = resourcesRepository.getString(R.string.bet_info_possible_win),
            stake = TextUIModel(text = resourcesRepository.getString(R.string.stake_title)),
        )

        // The cast widens the list's element type so the outcome rows can be appended. flatMap
        // then puts a Divider after each element, giving header, Divider, outcome, Divider and so
        // on, always ending with a Divider.
        return listOf(ReceiptUiModel.SystemHeader(header) as ReceiptUiModel)
            .plus(singleOutcomesResult)
            .flatMap {
                listOf(it, ReceiptUiModel.Divider)
            }
    }

    fun mapTitle(
        itemsContainsGoldBetType: Boolean,
        isFreeBet: Boolean,
        isOverAsk: Boolean,
    ): Int {
        // Branch order sets precedence: gold bet first, then free bet, then over-ask. For example,
        // if both gold and free bet are true, the gold title is returned.
        return when {
            itemsContainsGoldBetType -> R.string.gold_bet_placed

            isFreeBet -> R.string.free_bet_placed

            isOverAsk -> R.string.bets_request_sended

            else -> R.string.bet_placed
        }
    }
}
