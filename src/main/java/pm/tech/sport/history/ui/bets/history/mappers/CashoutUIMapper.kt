/*
 * Builds the cash-out button state either from a live CashOutInfo or from a BetHistory entry. Both
 * public methods feed mapToCashOutUIModel, which first picks a CashOutStatus and then sets the
 * text, colours, progress indicator and enabled flag for that status. Amounts are formatted with
 * formatMoney plus the currency's ISO code, and strings come from the resources repository.
 */
package pm.tech.sport.history.ui.bets.history.mappers

import pm.tech.sport.bets.R
import pm.tech.sport.cashout.LocalCashOutStatus
import pm.tech.sport.cashout.entities.CashOutInfo
import pm.tech.sport.common.ResourcesRepository
import pm.tech.sport.common.SportCurrencyInfo
import pm.tech.sport.common.formatter.formatMoney
import pm.tech.sport.history.history.BetHistory
import pm.tech.sport.history.ui.bets.history.CashOutStatus.AVAILABLE
import pm.tech.sport.history.ui.bets.history.CashOutStatus.NOT_AVAILABLE
import pm.tech.sport.history.ui.bets.history.CashOutStatus.NOT_AVAILABLE_WITH_DETAILS
import pm.tech.sport.history.ui.bets.history.CashOutStatus.WAITING_CONFIRMATION
import pm.tech.sport.history.ui.bets.history.CashOutStatus.WAITING_RESPONSE
import pm.tech.sport.history.ui.bets.history.CashoutUIModel
import pm.tech.sport.history.ui.bets.history.ProgressUIModel

class CashoutUIMapper (
    private val currency: SportCurrencyInfo,
    private val resourceRepository: ResourcesRepository
    ) {

    /**
     * Returns null when cash-out isn't offered, so no button is built. The free-bet and
     * in-progress flags default to false for callers that don't know them.
     */
    private fun mapToCashOutUIModel(
        isCashoutAvailable: Boolean,
        isFreeBet: Boolean = false,
        cashOutLocalStatus: LocalCashOutStatus?,
        isCashoutInProgress: Boolean = false,
        cashOutSum: Double
    ): CashoutUIModel? = if (!isCashoutAvailable) {
        null
    } else {
        // The order of checks matters. A free bet, or an amount of exactly 0.0, is NOT_AVAILABLE
        // even while a timer or request is running. Next, a running confirmation timer beats an
        // in-flight request, e.g. InTimer together with isCashoutInProgress true gives
        // WAITING_CONFIRMATION.
        val status =
            when {
                isFreeBet || (isCashoutAvailable && cashOutSum == (0.00)) -> NOT_AVAILABLE
                cashOutLocalStatus is LocalCashOutStatus.InTimer -> WAITING_CONFIRMATION
                cashOutLocalStatus is LocalCashOutStatus.InProgress
                        || isCashoutInProgress -> WAITING_RESPONSE
                else -> AVAILABLE
            }

        // Each branch below must assign every one of these vals exactly once, or Kotlin's
        // definite-assignment check rejects it.
        val textColor: Int
        val cashOutProgressModel: ProgressUIModel?
        val text: String?
        val subText: String?
        val bgColor: Int
        val enable: Boolean

        when (status) {
            WAITING_CONFIRMATION -> {
                textColor = R.color.colorWhite
                bgColor = R.color.cashOutGreen
                // The countdown uses the timer's max value and finish time. It is null if the
                // local status is not InTimer.
                cashOutProgressModel = (cashOutLocalStatus as? LocalCashOutStatus.InTimer)?.let {
                    ProgressUIModel.Determinate(maxProgressValue = it.maxProgressValue, finishTime = it.finishTime)
                }
                text = resourceRepository.getString(R.string.bets_confirm_cashout_with_value,formatMoney(cashOutSum),currency.isoCode)
                subText = null
                enable = true
            }
            // While the request runs, the button is disabled and shows an indeterminate spinner
            // with no text.
            WAITING_RESPONSE -> {
                bgColor = R.color.cashOutGreen
                cashOutProgressModel = ProgressUIModel.Indeterminate
                text = null
                subText = null
                enable = false
                textColor = 0
            }
            NOT_AVAILABLE_WITH_DETAILS -> {
                textColor = R.color.textColorCashOutGray
                bgColor = R.color.cashOutGray
                text = resourceRepository.getString(R.string.bets_cashout_not_available)
                subText = resourceRepository.getString(R.string.bets_event_paused)
                cashOutProgressModel = null
                enable = false
            }
            NOT_AVAILABLE -> {
                textColor = R.color.textColorCashOutGray
                bgColor = R.color.cashOutGray
                text = resourceRepository.getString(R.string.bets_cashout_not_available)
                cashOutProgressModel = null
                subText = null
                enable = false
            }
            // Only this branch and WAITING_CONFIRMATION leave the button enabled and show the
            // formatted amount with its currency code.
            AVAILABLE -> {
                textColor = R.color.colorPrimary
                bgColor = R.color.backgroundAccent
                text = resourceRepository.getString(R.string.bets_cashout_with_value,formatMoney(cashOutSum),currency.isoCode)
                cashOutProgressModel = null
                subText = null
                enable = true
            }
        }

        CashoutUIModel(
            cashOutAmount = cashOutSum,
            cashOutStatus = status,
            isEnabled = enable,
            textColor = textColor,
            backgroundColor = bgColor,
            progressUIModel = cashOutProgressModel,
            mainText = text,
            subtitleText = subText
        )
    }

    /**
     * A null CashOutInfo gives null. The free-bet and in-progress flags stay false on this path.
     */
    fun mapFromCashOutModel(
        cashOut: CashOutInfo?,
        cashOutLocalStatus: LocalCashOutStatus?
    ) = cashOut?.let {
        mapToCashOutUIModel(
            cashOut.isAvailable,
            cashOutLocalStatus = cashOutLocalStatus,
            cashOutSum = cashOut.amount
        )
    }

    fun mapFromModel(item: BetHistory): CashoutUIModel? = mapToCashOutUIModel(
        item.isCashoutAvailable,
        item.isFreeBet,
        item.cashOutLocalStatus,
        item.isCashoutInProgress,
        item.cashOutSum
    )
}
