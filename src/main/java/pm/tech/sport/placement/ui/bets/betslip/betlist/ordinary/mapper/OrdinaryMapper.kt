/*
 * Turns the betslip state for ordinary bets into a BetSlipUiModel.Data. The data holds a flat list
 * of UI items, a place-bet enable flag and a button color. map is the entry point: it works out
 * once whether a free bet is in use, then hands the same outcomes and amounts to mapOutcomes,
 * which builds the list, and to getPlaceBetEnableState. Amounts are looked up by outcome id in the
 * shared amounts map. A missing or Clean entry shows as empty text, and an amount that doesn't
 * parse counts as 0.0. Free-bet controls are attached only when the slip holds exactly one
 * outcome.
 */
package pm.tech.sport.placement.ui.bets.betslip.betlist.ordinary.mapper

import pm.tech.sport.analytics.models.PlaceBetType
import pm.tech.sport.bets.R
import pm.tech.sport.bets.common.BetOutcome
import pm.tech.sport.common.ResourcesRepository
import pm.tech.sport.common.SportCurrencyInfo
import pm.tech.sport.dfapi.api.entities.LineType
import pm.tech.sport.freebet.data.rest.FreeBetBetType
import pm.tech.sport.freebet.ui.mapper.FreeBetItemMapper
import pm.tech.sport.goldbet.mappers.GoldBetUiMapper
import pm.tech.sport.placement.hotbet.HotBetKey
import pm.tech.sport.placement.ui.bets.AmountState
import pm.tech.sport.placement.ui.bets.AmountState.Clean
import pm.tech.sport.placement.ui.bets.AmountState.Data
import pm.tech.sport.placement.ui.bets.FreeBetState
import pm.tech.sport.placement.ui.bets.betslip.CommonOutcomeMapper
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.mappers.HelperTextMapper
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.mappers.TaxUiMapper
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.ui.models.AmountInfo
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.ui.models.AmountUiModel
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.ui.models.BetSlipUiModel
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.ui.models.BetslipItemUiModel
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.ui.models.FreeBetData
import pm.tech.sport.placement.ui.bets.common.FreeBetValidStatus
import pm.tech.sport.placement.ui.bets.common.FreeBetValidator
import pm.tech.sport.placement.ui.bets.quickbet.FreeBetSwitchState

/**
 * freeBetColor and isFreeBetAvailable are fixed per instance; isFreeBetAvailable is one of the
 * conditions for every free-bet branch in map and mapOutcomes.
 */
class OrdinaryMapper(
    private val resourcesRepository: ResourcesRepository,
    private val helperTextMapper: HelperTextMapper,
    private val taxUiMapper: TaxUiMapper,
    private val goldBetUiMapper: GoldBetUiMapper,
    private val commonOutcomeMapper: CommonOutcomeMapper,
    private val freeBetItemUIMapper: FreeBetItemMapper,
    private val freeBetColor: Int,
    private val isFreeBetAvailable: Boolean,
    private val freeBetValidator: FreeBetValidator
) {

    private fun getBetAmountText(
        amountState: AmountState?
    ) = when (amountState) {
        // A missing entry and Clean both give an empty field; for Data the stored amount text is
        // passed through unchanged.
        Clean, null -> ""
        is Data -> amountState.amount
    }

    private fun getGoldBetItem(
        outcome: BetOutcome,
        amounts: HashMap<Long, AmountState>
    ): BetslipItemUiModel.GoldBetInfo? {
        // The return null inside the lambda leaves getGoldBetItem itself, because let is inline.
        // So a Data entry with null amount text yields no gold bet item, as does a non-Data entry
        // or a null result from goldBetUiMapper.
        return (amounts[outcome.id] as? Data)?.let {
            goldBetUiMapper.map(
                text = it.amount ?: return null
            )
        }?.let {
            BetslipItemUiModel.GoldBetInfo(
                goldBetUiModel = it,
                backgroundColorRes = android.R.color.transparent
            )
        }
    }

    private fun getPlaceBetEnableState(
        outcomes: List<BetOutcome>,
        amounts: HashMap<Long, AmountState>,
        currency: SportCurrencyInfo,
        isFreeBet: Boolean,
        freeBetState: FreeBetState
    ): Boolean {
        val minBet = currency.minBet

        // The free-bet branch applies only to a single outcome. Its cast to FreeBetState.Data
        // relies on map setting isFreeBet only when freeBetState is Data. There the free bet
        // amount must reach minBet, the outcome must be active, and the validator must not report
        // NotValid.
        return if (isFreeBet && outcomes.size == 1) {
            outcomes.any {
                (freeBetState as FreeBetState.Data).freeBet.amount >= minBet &&
                    !it.isFrozen && !it.isRemoved &&
                    freeBetValidator.checkFreeBetAvailability(
                        it,
                        freeBetState.freeBet,
                        FreeBetBetType.ORDINAR
                    ) !is FreeBetValidStatus.NotValid
            }
        } else {
            // Enabled when at least one outcome is active and its typed amount reaches minBet. For
            // example, with minBet 10, "9.5" gives false, "10" gives true, and "abc" becomes 0.0
            // and gives false.
            outcomes.any {
                ((amounts[it.id] as? Data)
                    ?.amount
                    ?.toDoubleOrNull()
                    ?: 0.0) >= minBet && !it.isFrozen && !it.isRemoved
            }
        }
    }

    private fun mapOutcomes(
        outcomes: List<BetOutcome>,
        currencyInfo: SportCurrencyInfo,
        amounts: HashMap<Long, AmountState>,
        freeBetState: FreeBetState,
        freeBetSwitchState: FreeBetSwitchState,
        outcomesIdWithMaxBetEvent: Set<Long>
    ): List<BetslipItemUiModel> {
        // Each outcome adds, in this order: outcome row, Divider, bet amount, an optional gold bet
        // row, and DividerWithMargin. A single tax row may follow after all outcomes.
        val mappedOutcome = buildList {
            val isSingleOutcome = outcomes.size == 1
            // Unlike isFreeBet in map, this does not require freeBetState to be Data, so the
            // switch can count as shown while the free bet is still loading or absent.
            val isFreeBetShown = isFreeBetAvailable
                && freeBetSwitchState.isChecked
                && freeBetSwitchState.isVisible

            outcomes.forEach { outcome ->
                add(mapToOutcomeModel(outcome))
                add(element = BetslipItemUiModel.Divider)
                add(
                    mapToBetAmount(
                        outcome,
                        currencyInfo,
                        amounts,
                        isSingleOutcome,
                        freeBetState,
                        freeBetSwitchState,
                        outcomesIdWithMaxBetEvent.contains(outcome.id)
                    )
                )
                // The gold bet row is dropped only when there is a single outcome and the free-bet
                // switch is available, visible and checked; with several outcomes it is always
                // considered.
                if (!isSingleOutcome || !isFreeBetAvailable || !isFreeBetShown) {
                    getGoldBetItem(outcome, amounts)?.let(::add)
                }
                add(BetslipItemUiModel.DividerWithMargin)
            }

            // For a single free bet, tax is based on the free bet amount at each outcome's odd.
            // Otherwise it uses the typed amounts, with unparsable or missing ones taken as 0.0. A
            // null result from taxUiMapper adds no TaxInfo row.
            if (isSingleOutcome && isFreeBetShown && freeBetState is FreeBetState.Data) {
                taxUiMapper.map(
                    outcomes.map {
                        TaxUiMapper.BetInfo(
                            betSum = freeBetState.freeBet.amount,
                            odd = it.odd,
                            isFreeBet = true
                        )
                    },
                    currencyInfo
                )
            } else {
                taxUiMapper.map(
                    outcomes.map {
                        TaxUiMapper.BetInfo(
                            betSum = (amounts[it.id] as? Data)
                                ?.amount
                                ?.toDoubleOrNull()
                                ?: 0.0,
                            odd = it.odd,
                            isFreeBet = false
                        )
                    },
                    currencyInfo
                )
            }?.let {
                add(BetslipItemUiModel.TaxInfo(it))
            }
        }
        return mappedOutcome
    }

    private fun mapToBetAmount(
        outcome: BetOutcome,
        currencyInfo: SportCurrencyInfo,
        amounts: HashMap<Long, AmountState>,
        isSingleOutcome: Boolean,
        freeBetState: FreeBetState,
        freeBetSwitchState: FreeBetSwitchState,
        shouldShowOverAskBanner: Boolean
    ): BetslipItemUiModel.BetAmount {
        val isActive = !outcome.isFrozen && !outcome.isRemoved
        // Free-bet data is built only for a single outcome. Without a loaded free bet, it still
        // carries the switch state and color, but with a null item model and an empty possible-win
        // text.
        val freeBetData = if (isSingleOutcome) {
            val isFreeBetData = freeBetState is FreeBetState.Data
            FreeBetData(
                freeBetColor,
                freeBetUiModel = if (isFreeBetData) {
                    freeBetItemUIMapper.mapToItemUIModel(
                        (freeBetState as FreeBetState.Data).freeBet
                    )
                } else {
                    null
                },
                freeBetSwitchState = freeBetSwitchState,
                possibleWinText = if (isFreeBetData) {
                    // The possible win is worked out from the free bet amount and this outcome's
                    // odd, not from the typed amount.
                    helperTextMapper.buildHelpTextForFreeBet(
                        amount =
                        (freeBetState as FreeBetState.Data).freeBet.amount,
                        odd = outcome.odd,
                        currencyName = currencyInfo.isoCode
                    )
                } else ""
            )
        } else {
            null
        }

        // The hot bet key binds quick amounts to this outcome id and its sport key, with the
        // ORDINARY bet type.
        return BetslipItemUiModel.BetAmount(
            outcomeId = outcome.id,
            freeBetData = freeBetData,
            betAmountUiModel = AmountUiModel(
                hotBetKey = HotBetKey.Outcome(
                    id = outcome.id,
                    outcomeSportIds = listOf(outcome.sportKey),
                    betType = PlaceBetType.ORDINARY
                ),
                currencyName = currencyInfo.isoCode,
                isEnabled = isActive,
                isHotBetEnabled = isActive,
                isOverAskEnabled = shouldShowOverAskBanner && outcome.lineType == LineType.PREMATCH,
                betAmountHint = resourcesRepository.getString(R.string.betslip_bet),
                amountInfo = AmountInfo.HelperText(
                    text = helperTextMapper.buildHelperText(
                        amounts[outcome.id],
                        outcome.odd,
                        currencyInfo.minBet,
                        currencyInfo.isoCode
                    )
                ),
                betAmountText = getBetAmountText(amounts[outcome.id]),
                hotBetItemStyle = R.style.HotBetBetslipItemStyle,
                backgroundColorRes = android.R.color.transparent
            )
        )
    }

    /**
     * Removed and frozen outcomes both get a grey title, but only frozen ones show the hold icon.
     * isInvalid is always false here.
     */
    private fun mapToOutcomeModel(outcome: BetOutcome): BetslipItemUiModel.Outcome {
        return BetslipItemUiModel.Outcome(
            outcome = commonOutcomeMapper.map(
                outcome = outcome,
                isInvalid = false,
                titleTextColor = if (outcome.isRemoved || outcome.isFrozen) R.color.textColorGrey else R.color.textColorBlack,
                subTitleTextColor = R.color.textColorGrey,
                errorDrawableRes = if (outcome.isFrozen) R.drawable.sport_betslip_hold else null,
                isRemovedOrFrozen = outcome.isRemoved || outcome.isFrozen
            )
        )
    }

    fun map(
        outcomes: List<BetOutcome>,
        currency: SportCurrencyInfo,
        amounts: HashMap<Long, AmountState>,
        freeBetState: FreeBetState,
        freeBetSwitchState: FreeBetSwitchState,
        outcomesIdWithMaxBetEvent: Set<Long>
    ): BetSlipUiModel {
        // All four conditions must hold. With the switch checked but freeBetState not Data, the
        // slip falls back to normal amounts and the accent button color.
        val isFreeBet =
            isFreeBetAvailable &&
                freeBetSwitchState.isVisible &&
                freeBetSwitchState.isChecked &&
                freeBetState is FreeBetState.Data

        return BetSlipUiModel.Data(
            items = mapOutcomes(
                outcomes,
                currency,
                amounts,
                freeBetState,
                freeBetSwitchState,
                outcomesIdWithMaxBetEvent
            ),
            isPlaceBetEnable = getPlaceBetEnableState(
                outcomes,
                amounts,
                currency,
                isFreeBet,
                freeBetState
            ),
            placeBetButtonColor = if (isFreeBet) freeBetColor else resourcesRepository.getColor(R.color.backgroundAccent)
        )
    }
}
