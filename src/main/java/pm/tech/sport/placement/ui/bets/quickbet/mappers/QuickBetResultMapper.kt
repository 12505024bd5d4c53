/*
 * Turns a successful quick-bet placement into the receipt model. The outcome goes through
 * CommonOutcomeMapper with fixed colours and no error state. The success text is chosen by
 * priority, and the button colour depends on the free-bet flag.
 */
package pm.tech.sport.placement.ui.bets.quickbet.mappers

import pm.tech.sport.bets.R
import pm.tech.sport.bets.common.BetOutcome
import pm.tech.sport.common.ResourcesRepository
import pm.tech.sport.common.SportCurrencyInfo
import pm.tech.sport.placement.data.rest.pojo.PlaceBetSuccess
import pm.tech.sport.placement.ui.bets.betslip.CommonOutcomeMapper

class QuickBetResultMapper(
    private val currencyInfo: SportCurrencyInfo,
    private val commonOutcomeMapper: CommonOutcomeMapper,
    private val freeBetLabelColor: Int,
    private val resourcesRepository: ResourcesRepository
) {
    /**
     * Order sets priority: a bet type containing "GoldBet" wins over the free-bet and over-ask
     * flags, and a free bet wins over over-ask.
     */
    private fun mapSuccessText(placedBets: PlaceBetSuccess, isFreeBet: Boolean, isOverAsk: Boolean) =
        when {
            placedBets.betType.contains("GoldBet") -> R.string.gold_bet_placed
            isFreeBet -> R.string.free_bet_placed
            isOverAsk -> R.string.bets_request_sended
            else -> R.string.bet_placed
        }

    fun map(
        betOutcome: BetOutcome,
        amount: Double,
        placedBets: PlaceBetSuccess,
        isFreeBet: Boolean,
        isOverAsk: Boolean
    ): QuickBetReceiptUiModel {
        // The receipt always shows the outcome as valid and not frozen, whatever state betOutcome
        // carries.
        val commonOutcome = commonOutcomeMapper.map(
            outcome = betOutcome,
            isInvalid = false,
            titleTextColor = R.color.selection_color_state,
            subTitleTextColor = R.color.textColorGrey,
            outcomeOddTextColor = R.color.colorAccent,
            errorDrawableRes = null,
            isRemovedOrFrozen = false
        )

        return QuickBetReceiptUiModel(
            outcomeInfo = commonOutcome,
            amount = amount.toString(),
            currencyName = currencyInfo.isoCode,
            betSuccessText = mapSuccessText(placedBets, isFreeBet, isOverAsk),
            customButtonColor = if (isFreeBet) {
                // Free bets use the colour passed to the constructor, and other bets read
                // backgroundAccent from resources on each call.
                freeBetLabelColor
            } else {
                resourcesRepository.getColor(R.color.backgroundAccent)
            }
        )
    }
}
