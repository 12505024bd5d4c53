/*
 * Turns a selected outcome, the entered stake, currency limits and free bet status into one
 * QuickBetUiUpdateEvent.EditableState for the quick bet panel. The method map first works out
 * whether a loaded free bet replaces the typed stake. It then passes that effective amount to the
 * place button mapper, the stake error check, the amount field and the tax mapper, so all of them
 * show the same value. Gold bet data is built from the raw typed stake and only when no free bet
 * is in use.
 */
package pm.tech.sport.placement.ui.bets.quickbet.mappers

import java.util.Locale

import pm.tech.sport.analytics.models.PlaceBetType
import pm.tech.sport.bets.R
import pm.tech.sport.bets.common.BetOutcome
import pm.tech.sport.common.ResourcesRepository
import pm.tech.sport.common.SportCurrencyInfo
import pm.tech.sport.common.formatter.formatMoney
import pm.tech.sport.dfapi.api.entities.LineType
import pm.tech.sport.goldbet.mappers.GoldBetUiMapper
import pm.tech.sport.placement.hotbet.HotBetKey
import pm.tech.sport.placement.ui.bets.AmountState
import pm.tech.sport.placement.ui.bets.FreeBetState
import pm.tech.sport.placement.ui.bets.betslip.CommonOutcomeMapper
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.mappers.TaxUiMapper
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.ui.models.AmountInfo
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.ui.models.AmountUiModel
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.ui.models.BetslipItemUiModel
import pm.tech.sport.placement.ui.bets.quickbet.QuickBetUiUpdateEvent

class QuickBetMapper(
    private val quickBetPlaceMapper: QuickBetPlaceMapper,
    private val resourcesRepository: ResourcesRepository,
    private val commonOutcomeMapper: CommonOutcomeMapper,
    private val taxUiMapper: TaxUiMapper,
    private val goldBetUiMapper: GoldBetUiMapper,
    private val freeBetLabelColor: Int,
    private val isFreeBetAvailable: Boolean,
) {

    /**
     * Joins the formatted default stake and the ISO code with one space, used as the amount field
     * placeholder.
     */
    private fun getBetAmountHint(sportCurrencyInfo: SportCurrencyInfo): String {
        val formattedValue = formatMoney(sportCurrencyInfo.defaultBet)
        val isoCode = sportCurrencyInfo.isoCode
        return "$formattedValue $isoCode"
    }

    /**
     * Returns null when there is no Data amount or its text is not a number, so an empty or
     * partial input shows no error. For example, with minBet 0.5 and input "0.3", the message gets
     * "0.50".
     */
    private fun getInputOddError(
        amount: AmountState,
        currencyInfo: SportCurrencyInfo,
    ): String? {
        val amountData = amount as? AmountState.Data ?: return null
        val betIntValue = amountData.amount.toDoubleOrNull() ?: return null
        return if (betIntValue < currencyInfo.minBet) {
            val minBetValue = String.format(Locale.US, "%.2f", currencyInfo.minBet) // transform 1,5 to 1.5
                .replace(',', '.')
            resourcesRepository.getString(R.string.sport_min_bet_error, minBetValue)
        } else {
            null
        }
    }

    fun map(
        betOutcome: BetOutcome,
        amount: AmountState,
        sportCurrencyInfo: SportCurrencyInfo,
        freeBetState: FreeBetState,
        shouldShowOverAskBanner: Boolean,
    ): QuickBetUiUpdateEvent {
        // A free bet is used only when the feature flag is on and the free bet state has loaded.
        // In that case its amount text replaces whatever the user typed.
        val freeBetLoaded = freeBetState is FreeBetState.Data
        val freeBetUsed = freeBetLoaded && isFreeBetAvailable
        val freeBet = if (isFreeBetAvailable) (freeBetState as? FreeBetState.Data)?.freeBet
        else null
        val amountWithFreeBet = if (freeBetUsed) AmountState.Data(freeBet?.amount.toString()) else
            amount
        val outcomeInfo = BetslipItemUiModel.Outcome(
            commonOutcomeMapper.map(
                outcome = betOutcome,
                isInvalid = false,
                titleTextColor = R.color.selection_color_state,
                subTitleTextColor = R.color.textColorGrey,
                outcomeOddTextColor = R.color.colorAccent,
                errorDrawableRes = null,
                isRemovedOrFrozen = false,
            ),
        )
        val quickBetPlaceUiModel =
            quickBetPlaceMapper.map(
                betOutcome = betOutcome,
                amountState = amountWithFreeBet,
                currencyInfo = sportCurrencyInfo,
                freeBetInfo = freeBet,
            )
        // Keys the preset stake chips to this outcome and its sport, tagged as a quick bet
        // placement.
        val overAskHotBetKey = HotBetKey.Outcome(
            betOutcome.id,
            listOf(
                betOutcome.sportKey,
            ),
            PlaceBetType.QUICK_BET,
        )
        val currencyCode = sportCurrencyInfo.isoCode
        // Stake input is disabled while the outcome is frozen or removed.
        val inputEnabled = !betOutcome.isFrozen && !betOutcome.isRemoved
        // Over-ask is flagged only for prematch lines when the banner is requested; live outcomes
        // never get it.
        val overAskBlocked =
            shouldShowOverAskBanner && betOutcome.lineType == LineType.PREMATCH
        val inputError = getInputOddError(amountWithFreeBet, sportCurrencyInfo)
        val betAmountUiModel = AmountUiModel(
            hotBetKey = overAskHotBetKey,
            currencyName = currencyCode,
            isEnabled = inputEnabled,
            isOverAskEnabled = overAskBlocked,
            isHotBetEnabled = true,
            betAmountHint = getBetAmountHint(sportCurrencyInfo),
            amountInfo = AmountInfo.Error(inputError.orEmpty()),
            betAmountText = (amountWithFreeBet as? AmountState.Data)?.amount.orEmpty(),
            hotBetItemStyle = R.style.HotBetQuickBetItemStyle,
        )

        // Tax is computed on a stake of 0.0 when the amount is missing or not numeric, and is told
        // whether the stake is a free bet.
        val taxInfo =
            taxUiMapper.map(
                TaxUiMapper.BetInfo(
                    betSum = (amountWithFreeBet as? AmountState.Data)?.amount?.toDoubleOrNull()
                        ?: 0.0,
                    betOutcome.odd,
                    freeBetUsed,
                ),
                sportCurrencyInfo,
            )
        val isOutcomeRemoved = betOutcome.isRemoved
        // Same condition as freeBetUsed. Gold bet data reads the original typed amount, not the
        // free bet amount.
        val goldBetUiModel = if (isFreeBetAvailable && freeBetLoaded) {
            null
        } else {
            goldBetUiMapper.map((amount as? AmountState.Data)?.amount.orEmpty())
        }
        return QuickBetUiUpdateEvent.EditableState(
            outcomeInfo = outcomeInfo,
            placeBetButtonUiModel = quickBetPlaceUiModel,
            betAmountUiModel = betAmountUiModel,
            taxInfo = taxInfo,
            isRemoved = isOutcomeRemoved,
            goldBetUiModel = goldBetUiModel,
            isFreeBet = freeBetUsed,
            buttonColor = if (freeBetUsed) freeBetLabelColor else resourcesRepository.getColor(R.color.backgroundAccent),
        )
    }
}
