/*
 * Builds the quick-bet place button from the amount entry state, the outcome's status and an
 * optional free bet. Three fixed disabled button models are created on first use and then reused,
 * and only the enabled case builds a new model with a possible-win line. Checks run in a set
 * order: no amount entered, frozen or removed outcome, amount below the currency minimum, an
 * invalid free bet, and otherwise an enabled button.
 */
package pm.tech.sport.placement.ui.bets.quickbet.mappers

import pm.tech.sport.bets.R
import pm.tech.sport.bets.common.BetOutcome
import pm.tech.sport.common.ResourcesRepository
import pm.tech.sport.common.SportCurrencyInfo
import pm.tech.sport.common.formatter.formatOdd
import pm.tech.sport.freebet.data.rest.FreeBetBetType
import pm.tech.sport.freebet.data.rest.FreeBetInfo
import pm.tech.sport.placement.ui.bets.AmountState
import pm.tech.sport.placement.ui.bets.common.FreeBetValidStatus
import pm.tech.sport.placement.ui.bets.common.FreeBetValidator
import pm.tech.sport.placement.ui.bets.quickbet.view.PlaceBetButtonUiModel

class QuickBetPlaceMapper(
    private val resourcesRepository: ResourcesRepository,
    private val freeBetValidator: FreeBetValidator
) {

    /**
     * Lazy, so each resource string is read at most once and the same instance is returned on
     * every later call.
     */
    private val freeBetRestrictions: PlaceBetButtonUiModel by lazy {
        PlaceBetButtonUiModel(
            resourcesRepository.getString(R.string.check_free_bet_conditions),
            "",
            false,
            false
        )
    }

    private val disablePlaceBet: PlaceBetButtonUiModel by lazy {
        PlaceBetButtonUiModel(
            resourcesRepository.getString(R.string.label_place_bet),
            "",
            false,
            false
        )
    }

    private val placeBetFrozen: PlaceBetButtonUiModel by lazy {
        PlaceBetButtonUiModel(
            resourcesRepository.getString(R.string.frozen_outcome),
            "",
            false,
            false
        )
    }

    fun map(
        betOutcome: BetOutcome,
        amountState: AmountState,
        currencyInfo: SportCurrencyInfo,
        freeBetInfo: FreeBetInfo?
    ): PlaceBetButtonUiModel =
        when (amountState) {
            AmountState.Clean -> disablePlaceBet
            is AmountState.Data -> {
                // The validator runs only when a free bet is present; without one validStatus
                // stays null and can never match NotValid.
                val validStatus = freeBetInfo?.let {
                    freeBetValidator.checkFreeBetAvailability(
                        betOutcome,
                        freeBetInfo,
                        FreeBetBetType.ORDINAR
                    )
                }

                // Text that does not parse becomes 0.0, so it falls into the minimum-bet branch
                // whenever minBet is above zero.
                val amount = amountState.amount.toDoubleOrNull() ?: 0.0
                when {
                    // Checked before the amount, so a frozen or removed outcome shows the frozen
                    // label even when the stake is valid.
                    betOutcome.isFrozen || betOutcome.isRemoved -> placeBetFrozen
                    amount < currencyInfo.minBet -> disablePlaceBet
                    validStatus is FreeBetValidStatus.NotValid -> {
                        // An expired free bet shows the plain disabled label, while other invalid
                        // reasons prompt the user to check the free-bet conditions.
                        if (validStatus.isExpired) {
                            disablePlaceBet
                        } else {
                            freeBetRestrictions
                        }
                    }
                    else -> {
                        // With a free bet the stake is taken off the payout. For example, amount
                        // 10 at odd 2.5 gives 25 without a free bet and 15 with one.
                        val possibleWin =
                            (amount * betOutcome.odd) - (freeBetInfo?.let { amount } ?: 0.0)
                        PlaceBetButtonUiModel(
                            resourcesRepository.getString(R.string.label_place_bet),
                            resourcesRepository.getString(
                                R.string.possible_win_format_string,
                                formatOdd(possibleWin),
                                currencyInfo.isoCode
                            ),
                            true,
                            true
                        )
                    }
                }
            }
        }
}
