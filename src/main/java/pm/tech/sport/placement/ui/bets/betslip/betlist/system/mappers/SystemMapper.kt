/*
 * Turns the selected outcomes and a chosen system size into the betslip model for a system bet:
 * the list of rows, whether placing is allowed, the button color and a shared error. mapToSystem
 * computes the minimum stake once and passes it to both mapOutcomes, which builds the rows, and
 * isPlaceBetActive. A free bet counts as in use only when its data is loaded, the feature is
 * available, and the switch is both visible and checked. While it is in use, its amount replaces
 * the typed amount for the place check and the tax row, and freeBetColor replaces the accent
 * color. Slips with fewer than 3 or more than 12 outcomes get no footer rows, cannot be placed and
 * show a shared error.
 */
package pm.tech.sport.placement.ui.bets.betslip.betlist.system.mappers

import java.math.BigDecimal
import java.math.RoundingMode
import pm.tech.sport.bets.R
import pm.tech.sport.bets.common.BetOutcome
import pm.tech.sport.common.ResourcesRepository
import pm.tech.sport.common.SportCurrencyInfo
import pm.tech.sport.common.formatter.OddFormatter
import pm.tech.sport.dfapi.api.entities.LineType
import pm.tech.sport.freebet.data.rest.FreeBetBetType
import pm.tech.sport.freebet.data.rest.FreeBetInfo
import pm.tech.sport.freebet.ui.mapper.FreeBetItemMapper
import pm.tech.sport.freebet.ui.model.FreeBetItemUIModel
import pm.tech.sport.goldbet.mappers.GoldBetUiMapper
import pm.tech.sport.placement.hotbet.HotBetKey
import pm.tech.sport.placement.ui.bets.AmountState
import pm.tech.sport.placement.ui.bets.FreeBetState
import pm.tech.sport.placement.ui.bets.betslip.CommonOutcomeMapper
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.mappers.HelperTextMapper
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.mappers.TaxUiMapper
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.ui.models.AmountInfo
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.ui.models.AmountUiModel
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.ui.models.BetSlipUiModel
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.ui.models.BetslipItemUiModel
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.ui.models.CommonError
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.ui.models.FreeBetData
import pm.tech.sport.placement.ui.bets.betslip.betlist.parlay.ComplexBetValidator
import pm.tech.sport.placement.ui.bets.betslip.betlist.system.GetCombinationCount
import pm.tech.sport.placement.ui.bets.common.FreeBetValidStatus
import pm.tech.sport.placement.ui.bets.common.FreeBetValidator
import pm.tech.sport.placement.ui.bets.quickbet.FreeBetSwitchState

/**
 * freeBetColor is used as an already resolved color value, not a resource id. isFreeBetAvailable
 * is combined with the switch state before any free-bet amount affects placement, tax or gold-bet
 * rows.
 */
class SystemMapper(
    private val resourcesRepository: ResourcesRepository,
    private val oddFormatter: OddFormatter,
    private val taxUiMapper: TaxUiMapper,
    private val complexBetValidator: ComplexBetValidator,
    private val helperTextMapper: HelperTextMapper,
    private val systemOddCalculator: SystemOddCalculator,
    private val goldBetUiMapper: GoldBetUiMapper,
    private val commonOutcomeMapper: CommonOutcomeMapper,
    private val freeBetItemUIMapper: FreeBetItemMapper,
    private val freeBetColor: Int,
    private val isFreeBetAvailable: Boolean,
    private val freeBetValidator: FreeBetValidator,
) {

    fun mapToSystem(
        outcomes: List<BetOutcome>,
        currency: SportCurrencyInfo,
        amount: String?,
        systemSize: Int,
        freeBetState: FreeBetState,
        freeBetSwitchState: FreeBetSwitchState,
        shouldShowOverAskBanner: Boolean,
    ): BetSlipUiModel {
        val odds = outcomes.map { outcome -> outcome.odd }
        val systemMinBet = calculateSystemMinBet(systemSize, odds, currency)
        // This stays null unless every free-bet condition holds, so each later check of it for
        // null means "free bet in use".
        val dataFreeBetState = (freeBetState as? FreeBetState.Data)
            ?.takeIf { isFreeBetAvailable && freeBetSwitchState.isVisible && freeBetSwitchState.isChecked }
        // The free-bet amount is converted to a string so that the same parsing path as typed
        // input can be used. Only isPlaceBetActive receives this value; mapOutcomes still gets the
        // raw typed amount.
        val amountStr: String? = dataFreeBetState?.freeBet?.amount?.toString() ?: amount

        return BetSlipUiModel.Data(
            mapOutcomes(
                outcomes,
                currency,
                systemSize,
                amount,
                systemMinBet,
                freeBetState,
                freeBetSwitchState,
                shouldShowOverAskBanner,
            ),

            isPlaceBetActive(
                outcomes,
                amountStr,
                systemMinBet,
                dataFreeBetState?.freeBet,
                systemSize,
            ),
            if (dataFreeBetState != null) freeBetColor else resourcesRepository.getColor(R.color.backgroundAccent),
            getCommonError(outcomes),
        )
    }

    private fun buildOverallCoefficient(totalOdds: Double): List<BetslipItemUiModel> =
        listOf(
            BetslipItemUiModel.OverallCoefficient(oddFormatter.map(totalOdds)),
            BetslipItemUiModel.Divider,
        )

    /**
     * The free-bet card model and its possible-win text are built whenever free-bet data is
     * loaded, even if the switch is off or hidden. Without data, the possible-win text is an empty
     * string.
     */
    private fun buildSystemFooter(
        totalOdds: Double,
        outcomes: List<BetOutcome>,
        currency: SportCurrencyInfo,
        amount: String?,
        systemSize: Int,
        systemMinBet: Double,
        freeBetState: FreeBetState,
        freeBetSwitchState: FreeBetSwitchState,
        shouldShowOverAskBanner: Boolean,
    ): BetslipItemUiModel.SystemFooter {
        val overallWin: String
        val freeBetModel: FreeBetItemUIModel?

        if (freeBetState is FreeBetState.Data) {
            freeBetModel = freeBetItemUIMapper.mapToItemUIModel(freeBetState.freeBet)
            overallWin = helperTextMapper.buildHelpTextForFreeBet(
                freeBetState.freeBet.amount,
                totalOdds,
                systemMinBet,
                currency.isoCode,
            )
        } else {
            freeBetModel = null
            overallWin = ""
        }

        val freeBetData = FreeBetData(
            freeBetColor = freeBetColor,
            freeBetUiModel = freeBetModel,
            freeBetSwitchState = freeBetSwitchState,
            possibleWinText = overallWin,
        )

        // The key lists follow the order of the outcomes, so the same selections in a different
        // order produce different lists.
        val betKey = HotBetKey.System(
            outcomes.map { outcome -> outcome.id },
            systemSize,
            outcomes.map { outcome -> outcome.sportKey },
        )

        val amountUiModel = AmountUiModel(
            hotBetKey = betKey,
            currencyName = currency.isoCode,
            isEnabled = true,
            isHotBetEnabled = true,
            isOverAskEnabled = shouldShowOverAskBanner &&
                outcomes.all { outcome -> outcome.lineType == LineType.PREMATCH },
            betAmountHint = resourcesRepository.getString(R.string.betslip_bet),
            amountInfo = AmountInfo.HelperText(
                helperTextMapper.buildHelperText(
                    amountState = amount?.let { AmountState.Data(it) },
                    odd = totalOdds,
                    minBet = systemMinBet,
                    currencyName = currency.isoCode,
                ),
            ),
            betAmountText = amount ?: "",
            hotBetItemStyle = R.style.HotBetBetslipItemStyle,
        )

        return BetslipItemUiModel.SystemFooter(freeBetData, amountUiModel)
    }

    private fun buildSystemSize(outcomeSize: Int, systemSize: Int): List<BetslipItemUiModel> =
        listOf(
            BetslipItemUiModel.SystemSize(outcomeSize, systemSize),
            BetslipItemUiModel.Divider,
        )

    private fun calculateSystemMinBet(
        systemSize: Int,
        odds: List<Double>,
        currencyInfo: SportCurrencyInfo,
    ): Double {
        // The values are multiplied as BigDecimal so that the ceiling step does not see binary
        // floating-point error. For example, 0.1 × 3 as a Double is 0.30000000000000004 and would
        // round up to 0.31. Via toBigDecimal it becomes exactly 0.3, which stays 0.30.
        val combinationsCount = GetCombinationCount(systemSize, odds).getCombinationsCount()
        // System minimum bet is the min bet coefficient multiplied by the number of combinations,
        // rounded up to two decimal places
        return currencyInfo.systemMinBetCoefficient.toBigDecimal()
            .multiply(combinationsCount.toBigDecimal())
            .setScale(2, RoundingMode.CEILING)
            .toDouble()
    }

    /**
     * The checks are tried in order, so the different-games message wins even for a two-outcome
     * slip. Only the too-few case shows the add button, passed positionally as true.
     */
    private fun getCommonError(outcomes: List<BetOutcome>): CommonError? =
        when {
            !complexBetValidator.isAllOutcomesFromDiffEvents(outcomes) ->
                CommonError(
                    resourcesRepository.getString(R.string.betslip_error_please_choose_bets_from_different_games),
                    addButtonIsVisible = false,
                )
            outcomes.size < MIN_SYSTEM_ODDS ->
                CommonError(
                    resourcesRepository.getString(R.string.betslip_error_system_must_have_at_least_three_bets),
                    true,
                )
            outcomes.size > MAX_SYSTEM_ODDS ->
                CommonError(
                    resourcesRepository.getString(R.string.betslip_error_system_must_not_exceed_12_bets),
                    addButtonIsVisible = false,
                )
            else -> null
        }

    /**
     * The free-bet check runs first and can only veto placement. After it, the count range,
     * conflicts, removed and frozen outcomes each force false before the amount is compared.
     */
    private fun isPlaceBetActive(
        outcomes: List<BetOutcome>,
        amount: String?,
        systemMinBet: Double,
        freeBetInfo: FreeBetInfo?,
        systemSize: Int,
    ): Boolean {
        // Every outcome is checked against the free bet as a SYSTEM bet with the same capped
        // overall odd shown to the user. Any NotValid status blocks placement; other statuses
        // pass.
        if (freeBetInfo != null) {
            val overallOdd = systemOddCalculator
                .getTotalOdd(outcomes.map { it.odd }, systemSize)
            val isFreeBetValid = outcomes.all {
                freeBetValidator.checkFreeBetAvailability(
                    betOutcome = it,
                    freeBetInfo = freeBetInfo,
                    freeBetBetType = FreeBetBetType.SYSTEM,
                    totalOdd = overallOdd,
                ) !is FreeBetValidStatus.NotValid
            }
            if (!isFreeBetValid) return false
        }
        return when {
            outcomes.size !in MIN_SYSTEM_ODDS..MAX_SYSTEM_ODDS -> false
            outcomes.any { outcome ->
                complexBetValidator.isOutcomeHasConflict(outcomes, outcome)
            } -> false
            outcomes.any(BetOutcome::isRemoved) -> false
            outcomes.any(BetOutcome::isFrozen) -> false
            // Text that does not parse as a number returns false at once. With a minimum of 0.31,
            // "0.3" gives false and "0.31" gives true; a blank or null amount falls through to
            // false.
            !amount.isNullOrBlank() && (amount.toDoubleOrNull() ?: return false) >= systemMinBet -> true
            else -> false
        }
    }

    /**
     * Each outcome becomes one row, with a divider between rows but none after the last. Summary
     * rows are appended after that, in this order: overall coefficient, system size, footer,
     * optional tax row and optional gold-bet row.
     */
    private fun mapOutcomes(
        outcomes: List<BetOutcome>,
        currency: SportCurrencyInfo,
        systemSize: Int,
        amount: String?,
        systemMinBet: Double,
        freeBetState: FreeBetState,
        freeBetSwitchState: FreeBetSwitchState,
        shouldShowOverAskBanner: Boolean,
    ) = outcomes
        .map { outcome ->
            val hasConflict = complexBetValidator.isOutcomeHasConflict(outcomes, outcome)
            val isFrozen = outcome.isFrozen
            val isRemoved = outcome.isRemoved

            // A conflict icon takes precedence, so a frozen outcome that also conflicts shows the
            // warning icon. A removed outcome gets no icon and is only greyed out.
            val iconRes = when {
                hasConflict -> R.drawable.ic_betslip_warning
                isFrozen -> R.drawable.sport_betslip_hold
                else -> null
            }

            val textColor = when {
                isRemoved || isFrozen -> R.color.textColorGrey
                else -> R.color.textColorBlack
            }

            BetslipItemUiModel.Outcome(
                commonOutcomeMapper.map(
                    outcome,
                    hasConflict,
                    titleTextColor = textColor,
                    subTitleTextColor = R.color.textColorGrey,
                    errorDrawableRes = iconRes,
                    isRemovedOrFrozen = isRemoved || isFrozen,
                ),
            )
        }
        .flatMapIndexed { i, bet ->
            if (i != outcomes.lastIndex) listOf(bet, BetslipItemUiModel.Divider) else listOf(bet)
        }
        .toMutableList()
        .apply {
            // This is the same 3..12 range that getCommonError and isPlaceBetActive use. Outside
            // it, the list holds only the outcome rows and their dividers.
            if (outcomes.size in MIN_SYSTEM_ODDS..MAX_SYSTEM_ODDS) {
                val totalOdds = systemOddCalculator
                    .getTotalOdd(outcomes.map { it.odd }, systemSize)
                addAll(buildOverallCoefficient(totalOdds))
                addAll(buildSystemSize(outcomes.size, systemSize))
                add(
                    buildSystemFooter(
                        totalOdds,
                        outcomes,
                        currency,
                        amount,
                        systemSize,
                        systemMinBet,
                        freeBetState,
                        freeBetSwitchState,
                        shouldShowOverAskBanner,
                    ),
                )
                // This repeats the loaded, visible and checked part of the free-bet condition from
                // mapToSystem. Availability is added in the next check.
                val dataFreeBetState = freeBetState as? FreeBetState.Data
                val isFreeBetSwitchChecked =
                    dataFreeBetState != null && freeBetSwitchState.isVisible && freeBetSwitchState.isChecked

                // When a free bet is in use, tax is computed on its amount with isFreeBet set.
                // Otherwise it is computed on the typed amount, and text that is missing or not
                // numeric counts as 0.0.
                val taxModel = if (isFreeBetAvailable && isFreeBetSwitchChecked) {
                    taxUiMapper.map(
                        TaxUiMapper.BetInfo(
                            betSum = dataFreeBetState?.freeBet?.amount ?: 0.0,
                            odd = totalOdds,
                            isFreeBet = true,
                        ),
                        currencyInfo = currency,
                    )
                } else {
                    taxUiMapper.map(
                        TaxUiMapper.BetInfo(
                            betSum = amount?.toDoubleOrNull() ?: 0.0,
                            odd = totalOdds,
                            isFreeBet = false,
                        ),
                        currencyInfo = currency,
                    )
                }
                // The tax mapper may return null, in which case no tax row is added.
                taxModel?.let { model -> add(BetslipItemUiModel.TaxInfo(model)) }
                // The gold-bet row appears only when no free bet is in use. The amount is
                // normalized through Double, so "5" is passed as "5.0" and invalid text as "0.0".
                if (!isFreeBetAvailable || !isFreeBetSwitchChecked) {
                    goldBetUiMapper.map(
                        (amount?.toDoubleOrNull() ?: 0.0).toString(),
                    )?.also { model ->
                        add(BetslipItemUiModel.GoldBetInfo(model, android.R.color.transparent))
                    }
                }
            }
        }
        .toList()

    companion object {
        // Both bounds are inclusive in every range check above.
        private const val MAX_SYSTEM_ODDS = 12
        private const val MIN_SYSTEM_ODDS = 3
    }
}
