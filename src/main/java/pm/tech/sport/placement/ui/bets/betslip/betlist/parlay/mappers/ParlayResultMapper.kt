/*
 * Builds the receipt rows shown after a parlay is placed successfully, and picks the title string
 * for that receipt. map passes the response to SingleOutcomeResultMapper for the outcome rows. It
 * puts one header before them with the stake, possible profit, formatted odds and outcome count,
 * and places a divider after the header and after every outcome. mapTitle does not depend on map
 * and only turns placement flags into a string resource.
 */
package pm.tech.sport.placement.ui.bets.betslip.betlist.parlay.mappers

import androidx.annotation.ColorInt
import androidx.annotation.StringRes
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
 * freeBetColor may be null, so the free-bet label color can be null even when isFreeBet is true.
 */
class ParlayResultMapper(
    private val currency: SportCurrencyInfo,
    private val resourcesRepository: ResourcesRepository,
    private val singleOutcomeResultMapper: SingleOutcomeResultMapper,
    @ColorInt private val freeBetColor: Int?,
    private val dateFormatter: DateFormatter = DateFormatter(),
    private val oddFormatter: OddFormatter,
) {
    fun map(
        amount: Double,
        response: PlaceBetMultipleOutcomesSuccess,
        isFreeBet: Boolean,
    ): List<ReceiptUiModel> {
        // The number of mapped outcome rows also fills the header's size text.
        val mappedOutcomes = singleOutcomeResultMapper.map(response)
        val odd = response.betOdd
        val formattedOdd = oddFormatter.map(odd)

        // The receipt time is the device's current local time at mapping, not a time from the
        // response; orEmpty turns a null formatter result into an empty string.
        val time = dateFormatter.format(LocalDateTime.now()).orEmpty()
        // For a free bet, profit subtracts the stake: with amount 10 and odd 2.5 it is 25 normally
        // and 15 as a free bet. Each outcome is followed by a divider, so two outcomes give
        // header, divider, outcome, divider, outcome, divider.
        return listOf(
            ReceiptUiModel.ParlayHeader(
                PlaceBetInfo.MultiChoiceBet(
                    time,
                    amount = TextUIModel(text = formatMoney(amount).addCurrencyToEnd(this.currency)),
                    profit = TextUIModel(
                        text = formatMoney(amount * odd - if (isFreeBet) amount else 0.0)
                            .addCurrencyToEnd(this.currency)
                    ),
                    odd = TextUIModel(text = formattedOdd),
                    size = resourcesRepository.getString(
                        R.string.success_screen_dimension_text,
                        mappedOutcomes.size
                    ),
                    freeBetLabelColor = if (isFreeBet) freeBetColor else null,
                    headerTitle = TextUIModel(text = resourcesRepository.getString(R.string.betslip_parlay)),
                    possibleWinTitle = resourcesRepository.getString(R.string.bet_info_possible_win),
                )
            ),
            ReceiptUiModel.Divider,
        ) + mappedOutcomes.map { item ->
            listOf(item, ReceiptUiModel.Divider) as List<ReceiptUiModel>
        }.flatten()
    }

    @StringRes
    fun mapTitle(itemsContainsGoldBetType: Boolean, isFreeBet: Boolean, isOverAsk: Boolean): Int = when {
        itemsContainsGoldBetType -> R.string.gold_bet_placed
        isFreeBet -> R.string.free_bet_placed
        isOverAsk -> R.string.bets_request_sended
        else -> R.string.bet_placed
    }
}
