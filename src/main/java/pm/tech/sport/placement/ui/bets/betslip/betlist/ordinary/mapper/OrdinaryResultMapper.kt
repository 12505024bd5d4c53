/*
 * Turns the results of placed ordinary bets into the receipt rows shown after placement, and picks
 * the receipt title. `map` pairs each placed outcome id with its stored outcome and the amount
 * entered for it, and `getInfo` builds the display model for that outcome. The list opens with a
 * placed-time header, and each bet row is followed by a divider. `mapTitle` is separate from this
 * and returns only a string resource id.
 */
package pm.tech.sport.placement.ui.bets.betslip.betlist.ordinary.mapper

import org.threeten.bp.LocalDateTime
import pm.tech.sport.bets.R
import pm.tech.sport.bets_info.OutcomeRepository
import pm.tech.sport.bets_info.database.OutcomeItem
import pm.tech.sport.common.ResourcesRepository
import pm.tech.sport.common.SportCurrencyInfo
import pm.tech.sport.common.formatter.DateFormatter
import pm.tech.sport.common.formatter.formatMoney
import pm.tech.sport.common.formatter.OddFormatter
import pm.tech.sport.common.oddview.OutcomeOddUiModel
import pm.tech.sport.common.oddview.OutcomeQuery
import pm.tech.sport.directfeed.data.sports.SportIconProvider
import pm.tech.sport.history.ui.bets.history.TextUIModel
import pm.tech.sport.placement.data.rest.pojo.PlaceBetSuccess
import pm.tech.sport.placement.ui.bets.AmountState
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.mappers.OutcomeResultEventNameMapper
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.ui.models.BetslipItemUiModel
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.ui.models.PlaceBetInfo
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.ui.models.ReceiptUiModel
import pm.tech.sport.placement.ui.bets.model.BetsUIOutcomeModel

/**
 * By default `outcomeEventNameMapper` is built with the same `dateFormatter` instance that this
 * class uses for the placed-time header. `freeBetColor` may be null, and then no free-bet label
 * colour is set even for free bets.
 */
class OrdinaryResultMapper(
    private val resourcesRepository: ResourcesRepository,
    private val currency: SportCurrencyInfo,
    private val sportIconProvider: SportIconProvider,
    private val outcomesRepository: OutcomeRepository,
    private val freeBetColor: Int?,
    private val dateFormatter: DateFormatter = DateFormatter(),
    private val outcomeEventNameMapper: OutcomeResultEventNameMapper = OutcomeResultEventNameMapper(
        dateFormatter
    ),
    private val oddFormatter: OddFormatter
) {
    /**
     * Builds one outcome row from the stored outcome, the placed odd and the stake. The possible
     * win is `odd * amount`, so odd 2.5 with amount 100 shows 250 in the currency's ISO code. The
     * model id comes from `outcome.id`, while the odd query uses the `id` argument. The row is
     * always shown as active, with fixed black and grey text and a transparent background.
     */
    private fun getInfo(
        outcome: OutcomeItem, id: Long, odd: Double, amount: Double, isFreeBet: Boolean
    ): BetslipItemUiModel.Outcome {
        val outcomeTitleModel = TextUIModel(text = outcome.outcomeName)
        return BetslipItemUiModel.Outcome(
            BetsUIOutcomeModel(
                id = outcome.id,
                false,
                false,
                outcomeTitleModel,
                marketName = outcome.marketName,
                eventNameWithTime = outcomeEventNameMapper.mapToEventNameWithTime(outcome),
                outcomeOddUiModel = OutcomeOddUiModel(
                    oddText = oddFormatter.map(odd),
                    oddValue = odd,
                    outcomeQuery = OutcomeQuery(id.toString(), ""),
                    textColor = R.color.textColorBlack
                ),
                errorDrawableRes = null,
                isErrorDrawableVisible = false,
                titleTextColor = R.color.textColorBlack,
                subTitleTextColor = R.color.textColorGrey,
                backgroundColorRes = android.R.color.transparent,
                sportIcon = sportIconProvider.getSportIconUrl(outcome.sportKey),
                stakeText = resourcesRepository.getString(
                    R.string.bet_amount,
                    formatMoney(amount),
                    currency.isoCode
                ),
                possibleWinReceiptModel = TextUIModel(
                    text = resourcesRepository.getString(
                        R.string.possible_win_format_string,
                        formatMoney(odd * amount),
                        currency.isoCode
                    )
                ),
                freeBetLabelColor = if (isFreeBet) freeBetColor else null,
                isRemovedOrFrozen = false
            )
        )
    }

    fun map(
        amounts: HashMap<Long, AmountState>,
        placedBets: List<Pair<Long, PlaceBetSuccess>>,
        isFreeBet: Boolean
    ): List<ReceiptUiModel> {
        // The time is taken from the device clock when mapping runs, not from the placement
        // response. If the formatter returns null, the header text is empty.
        val placedTime = ReceiptUiModel.PlacedTime(dateFormatter.format(LocalDateTime.now()).orEmpty())
        val items = placedBets.mapNotNull { placedBet ->
            val outcomeId = placedBet.first
            val success = placedBet.second
            // A placed bet produces no row when its outcome is missing from the repository. It is
            // also skipped when its amount state is not `Data` or the amount text does not parse
            // as a number.
            outcomesRepository.getOutcome(outcomeId)?.let { outcomeItem ->
                val odd = success.odds.first().toDouble()
                (amounts[outcomeId] as? AmountState.Data)?.amount?.toDoubleOrNull()?.let { amount ->
                    ReceiptUiModel.ResultOrdinaryUiModel(
                        PlaceBetInfo.SingleBet(
                            getInfo(outcomeItem, outcomeId, odd, amount, isFreeBet)
                        )
                    )
                }
            }
        }
        // The result is the header followed by each row and a divider, so two bets give
        // [PlacedTime, bet1, Divider, bet2, Divider]. With no rows, only the header is returned.
        return listOf(
            placedTime,
            *(items.map { listOf(it, ReceiptUiModel.Divider) }.flatten()).toTypedArray()
        )
    }

    /**
     * The checks run in priority order, so a gold bet wins over a free bet, and a free bet wins
     * over over-ask. For example, gold and free-bet both true gives `gold_bet_placed`, and all
     * false gives `bet_placed`.
     */
    fun mapTitle(itemsContainsGoldBetType: Boolean, isFreeBet: Boolean, isOverAsk: Boolean): Int {
        return when {
            itemsContainsGoldBetType -> R.string.gold_bet_placed
            isFreeBet -> R.string.free_bet_placed
            isOverAsk -> R.string.bets_request_sended
            else -> R.string.bet_placed
        }
    }
}
