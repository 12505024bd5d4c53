/*
 * Turns the parlay state of the betslip (the chosen outcomes, currency, typed amount, free bet
 * state and switch, and the over-ask flag) into a BetSlipUiModel.Data. mapToParlay is the only
 * public entry point. It decides whether a free bet is applied and which amount to validate, then
 * delegates to mapOutcomeList for the item rows, getPlaceBetEnableState for the button flag,
 * buildPlaceBetButtonColor for the color, and getError for the banner error. The total odd is
 * recomputed from the outcome odds through ParlayOddCalculator wherever it is needed. No mutable
 * state is kept between calls.
 */
package pm.tech.sport.placement.ui.bets.betslip.betlist.parlay.mappers

import pm.tech.sport.bets.R
import pm.tech.sport.bets.common.BetOutcome
import pm.tech.sport.common.ResourcesRepository
import pm.tech.sport.common.SportCurrencyInfo
import pm.tech.sport.common.formatter.formatAmount
import pm.tech.sport.common.formatter.OddFormatter
import pm.tech.sport.dfapi.api.entities.LineType
import pm.tech.sport.freebet.data.rest.FreeBetBetType
import pm.tech.sport.freebet.data.rest.FreeBetInfo
import pm.tech.sport.freebet.ui.mapper.FreeBetItemMapper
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
import pm.tech.sport.placement.ui.bets.common.FreeBetValidStatus
import pm.tech.sport.placement.ui.bets.common.FreeBetValidator
import pm.tech.sport.placement.ui.bets.quickbet.FreeBetSwitchState

/**
 * freeBetColor serves as both the free bet section color in the footer and the place-bet button
 * color when a free bet is applied. isFreeBetAvailable gates the free bet branches for the button
 * color, tax, gold bet and validated amount, but not the footer's free bet section.
 */
class ParLayMapper(
        private val taxUiMapper: TaxUiMapper,
        private val oddFormatter: OddFormatter,
        private val helperTextMapper: HelperTextMapper,
        private val resourcesRepository: ResourcesRepository,
        private val complexBetValidator: ComplexBetValidator,
        private val parlayOddCalculator: ParlayOddCalculator,
        private val commonOutcomeMapper: CommonOutcomeMapper,
        private val goldBetUiMapper: GoldBetUiMapper,
        private val freeBetItemUIMapper: FreeBetItemMapper,
        private val freeBetColor: Int,
        private val isFreeBetAvailable: Boolean,
        private val freeBetValidator: FreeBetValidator,
) {

    companion object {
        /**
         * Both bounds are inclusive in the size check of getPlaceBetEnableState, so a parlay of 1
         * or 101 outcomes cannot be placed.
         */
        private const val MAX_PARLAY_SIZE = 100
        private const val MIN_PARLAY_SIZE = 2
    }

    /**
     * Builds the footer row, which pairs the free bet section with the stake input model.
     */
    private fun buildParlayFooter(
            outcomeIds: List<Long>,
            totalOdd: Double,
            currencyInfo: SportCurrencyInfo,
            amount: String?,
            freeBet: FreeBetState,
            freeBetSwitchState: FreeBetSwitchState,
            sportKeys: List<String>,
            shouldShowOverAskBanner: Boolean,
    ): BetslipItemUiModel.ParlayFooter {
        // The Clean state carries no item model and no free bet helper text. Only Data
        // builds them from the free bet amount and the total odd.
        val freeBetData = freeBet.let {
            val model = when (it) {
                is FreeBetState.Data -> freeBetItemUIMapper.mapToItemUIModel(it.freeBet)
                FreeBetState.Clean -> null
            }

            val helperText = when (it) {
                is FreeBetState.Data -> helperTextMapper.buildHelpTextForFreeBet(
                        it.freeBet.amount,
                        totalOdd,
                        currencyInfo.isoCode
                )
                FreeBetState.Clean -> ""
            }
            FreeBetData(
                    freeBetColor,
                    model,
                    freeBetSwitchState,
                    helperText
            )
        }
        // The hot bet key keeps the outcome ids and sport keys in the same order as the outcome
        // list the caller passed.
        val hotBetKey = HotBetKey.Parlay(outcomeIds, sportKeys)

        // Helper text gets AmountState.Data only when an amount string exists; otherwise it gets
        // null. The input text falls back to an empty string. The over-ask flag arrives already
        // limited by the caller to all-prematch parlays.
        val paramAmountUIModel = AmountUiModel(
                hotBetKey,
                currencyInfo.isoCode,
                isEnabled = true,
                isHotBetEnabled = true,
                isOverAskEnabled = shouldShowOverAskBanner,
                betAmountHint = resourcesRepository.getString(R.string.betslip_bet),
                amountInfo = AmountInfo.HelperText(
                        helperTextMapper.buildHelperText(amount?.let { AmountState.Data(amount = it) }, totalOdd, currencyInfo.minBet, currencyInfo.isoCode)
                ),
                betAmountText = amount ?: "",
                hotBetItemStyle = R.style.HotBetBetslipItemStyle
        )

        return BetslipItemUiModel.ParlayFooter(freeBetData, paramAmountUIModel)
    }

    /**
     * The free bet color is used only when free bets are available and the switch is both visible
     * and checked. For example, a visible but unchecked switch gives the accent color.
     */
    private fun buildPlaceBetButtonColor(
            freeBetSwitchStatus: FreeBetSwitchState,
            freeBetColor: Int
    ): Int = if (!isFreeBetAvailable || !freeBetSwitchStatus.isVisible || !freeBetSwitchStatus.isChecked) {
        resourcesRepository.getColor(R.color.backgroundAccent)
    } else {
        freeBetColor
    }

    /**
     * The first matching check wins. A parlay with too few outcomes shows only that error, even if
     * its outcomes also share an event. The two errors pass different values as the second
     * CommonError argument.
     */
    private fun getError(outcomes: List<BetOutcome>) =
            when {
                complexBetValidator.isLessThanNeededOutcomesAdded(outcomes) -> {
                    CommonError(
                            resourcesRepository.getString(R.string.betslip_error_parlay_must_contain_at_least_two_bets),
                            true
                    )
                }
                !complexBetValidator.isAllOutcomesFromDiffEvents(outcomes) -> {
                    CommonError(
                            resourcesRepository.getString(R.string.betslip_error_please_choose_bets_from_different_games),
                            false
                    )
                }
                else -> {
                    null
                }
            }

    /**
     * Checks run in order and the first failing one returns false. The amount is the free bet
     * amount when a free bet is applied, otherwise the parsed typed amount. Null means nothing
     * parsable was entered.
     */
    private fun getPlaceBetEnableState(
            outcomes: List<BetOutcome>,
            amount: Double?,
            currency: SportCurrencyInfo,
            freeBetInfo: FreeBetInfo?,
    ) = when {
        amount == null -> {
            false
        }
        // The free bet is checked per outcome as an EXPRESS bet against the total odd of the whole
        // parlay. A single NotValid outcome disables placing.
        freeBetInfo != null && run {
            val totalOdd = outcomes.map { it.odd }.let { parlayOddCalculator.getTotalOdd(it) }
            outcomes.any { freeBetValidator.checkFreeBetAvailability(it, freeBetInfo, FreeBetBetType.EXPRESS, totalOdd) is FreeBetValidStatus.NotValid }
        } -> {
            false
        }
        // With a free bet applied, this compares the free bet amount, not the typed one, against
        // the minimum bet.
        amount < currency.minBet -> {
            false
        }
        outcomes.size !in MIN_PARLAY_SIZE..MAX_PARLAY_SIZE -> {
            false
        }
        !complexBetValidator.isAllOutcomesFromDiffEvents(outcomes) -> {
            false
        }
        complexBetValidator.isLessThanNeededOutcomesAdded(outcomes) -> {
            false
        }
        // Removed or frozen outcomes block placing even when every other rule passes.
        outcomes.any { it.isRemoved } -> {
            false
        }
        outcomes.any { it.isFrozen } -> {
            false
        }
        else -> {
            true
        }
    }

    /**
     * Builds the item rows in this order: outcome rows with dividers between them, the overall
     * coefficient, a divider, the footer, then the optional tax and gold bet rows.
     */
    private fun mapOutcomeList(
            outcomes: List<BetOutcome>,
            currencyInfo: SportCurrencyInfo,
            amount: String?,
            freeBetState: FreeBetState,
            freeBetSwitchState: FreeBetSwitchState,
            shouldShowOverAskBanner: Boolean
    ): List<BetslipItemUiModel> {
        // The conflict check compares each outcome against the whole list, so adding or removing
        // one outcome can change the warning on others.
        val outcomeUiModels = outcomes.map { outcome ->
            val isProblem = complexBetValidator.isOutcomeHasConflict(outcomes, outcome)

            val isFrozen = outcome.isFrozen
            val isRemoved = outcome.isRemoved

            // When an outcome is both conflicting and frozen, the warning icon takes priority over
            // the hold icon.
            val localIcon = when {
                isProblem -> R.drawable.ic_betslip_warning
                isFrozen -> R.drawable.sport_betslip_hold
                else -> null
            }

            BetslipItemUiModel.Outcome(
                    commonOutcomeMapper.map(
                            outcome = outcome,
                            isInvalid = isProblem,
                            titleTextColor = if (isRemoved || isFrozen) R.color.textColorGrey else R.color.textColorBlack,
                            subTitleTextColor = R.color.textColorGrey,
                            errorDrawableRes = localIcon,
                            isRemovedOrFrozen = isRemoved || isFrozen,
                    )
            )
        }
        // For example, odds 1.5, 2.0 and 3.0 give 9.0. An empty list gives 1.0, the start value of
        // the product.
        val totalOdd = outcomes.map { it.odd }.let { parlayOddCalculator.getTotalOdd(it) }
        // Dividers go only between outcome rows. Three outcomes give Outcome, Divider, Outcome,
        // Divider, Outcome, and the divider after the coefficient separates it from the footer.
        return (outcomeUiModels
                .mapIndexed { index, baseOutcomeItem ->
                    when (index) {
                        outcomeUiModels.lastIndex -> listOf(baseOutcomeItem)
                        else -> listOf(baseOutcomeItem, BetslipItemUiModel.Divider)
                    }
                }
                .flatten()
                .toMutableList()
                .apply {
                    add(BetslipItemUiModel.OverallCoefficient(oddFormatter.map(totalOdd)))
                    add(BetslipItemUiModel.Divider)
                    // The footer amount is the typed string parsed and reformatted through
                    // formatAmount. Over-ask is shown only if requested and every outcome has a
                    // PREMATCH line type.
                    add(
                            buildParlayFooter(
                                    outcomes.map { it.id },
                                    totalOdd,
                                    currencyInfo,
                                    formatAmount(amount?.toDoubleOrNull()),
                                    freeBetState,
                                    freeBetSwitchState = freeBetSwitchState,
                                    outcomes.map { it.sportKey },
                                    shouldShowOverAskBanner && outcomes.all { it.lineType == LineType.PREMATCH },
                            )
                    )
                    // This flag omits isFreeBetAvailable, so both conditions are combined on the
                    // next line before the free bet amount is used for tax.
                    val isFreeBetApplied = (freeBetState is FreeBetState.Data) && freeBetSwitchState.isVisible && freeBetSwitchState.isChecked
                    val betInfo = if (isFreeBetAvailable && isFreeBetApplied) {
                        // Tax is computed on the free bet amount with isFreeBet set. Otherwise it
                        // uses the typed amount, or 0.0 when the text is null or not a number.
                        TaxUiMapper.BetInfo((freeBetState as? FreeBetState.Data)?.freeBet?.amount ?: 0.0, totalOdd, isFreeBet = true)
                    } else {
                        TaxUiMapper.BetInfo(amount?.toDoubleOrNull() ?: 0.0, totalOdd, isFreeBet = false)
                    }
                    val taxInfoMapped = taxUiMapper.map(betInfo, currencyInfo)
                    // A tax row is added only when the tax mapper returns a value for this bet.
                    taxInfoMapped?.let {
                        add(BetslipItemUiModel.TaxInfo(it))
                    }

                    // The gold bet row appears only when no free bet is applied.
                    if (!isFreeBetAvailable || !isFreeBetApplied) {
                        // Because amount is a String, the elvis gives either the raw typed text or
                        // the text "0.0" when it is null.
                        goldBetUiMapper.map((amount ?: 0.0).toString())?.let {
                            add(BetslipItemUiModel.GoldBetInfo(
                                    goldBetUiModel = it,
                                    backgroundColorRes = android.R.color.transparent
                            ))
                        }
                    }
                }).toList()
    }

    /**
     * Produces the complete parlay betslip model for one render of the given state.
     */
    fun mapToParlay(
            outcomes: List<BetOutcome>,
            currency: SportCurrencyInfo,
            amount: String?,
            freeBetState: FreeBetState,
            freeBetSwitchState: FreeBetSwitchState,
            shouldShowOverAskBanner: Boolean
    ): BetSlipUiModel {
        // A free bet counts as applied only when free bets are available, the state holds free bet
        // data, and the switch is visible and checked.
        val isFreeBetApplied = isFreeBetAvailable && (freeBetState is FreeBetState.Data) && freeBetSwitchState.isVisible && freeBetSwitchState.isChecked
        // Unparsable typed text becomes null here, which getPlaceBetEnableState treats as a
        // disabled button.
        val getAmount = if (isFreeBetApplied) (freeBetState as? FreeBetState.Data)?.freeBet?.amount else amount?.toDoubleOrNull()
        return BetSlipUiModel.Data(
                items = mapOutcomeList(outcomes, currency, amount, freeBetState, freeBetSwitchState, shouldShowOverAskBanner),
                isPlaceBetEnable = getPlaceBetEnableState(outcomes, getAmount, currency, if (isFreeBetApplied) (freeBetState as? FreeBetState.Data)?.freeBet else null),
                placeBetButtonColor = buildPlaceBetButtonColor(freeBetSwitchState, freeBetColor),
                commonError = getError(outcomes)
        )
    }
}
