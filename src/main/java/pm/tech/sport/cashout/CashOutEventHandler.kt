/*
 * Runs a two-step cash-out for a bet. A first tap on an AVAILABLE bet starts a five-second
 * confirmation timer, and a tap on a bet in WAITING_CONFIRMATION sends the cash-out request. The
 * local status of each bet is kept in a map keyed by bet id and published through a StateFlow.
 * Every change copies the map and assigns the copy. Requests run in the injected scope. When the
 * call returns, the in-progress entry is cleared and an alert model is emitted on the shared
 * result flow. A SUM_CHANGED result produces a dialog whose positive action retries the same bet
 * with changes accepted.
 */
package pm.tech.sport.cashout

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDateTime
import pm.tech.sport.analytics.UserBetsAnalyticsEventManager
import pm.tech.sport.bets.BetsComponent
import pm.tech.sport.bets.R
import pm.tech.sport.cashout.data.CashOutPolicyStorage
import pm.tech.sport.cashout.entities.CashOutItem
import pm.tech.sport.cashout.entities.CashOutResult
import pm.tech.sport.cashout.entities.CashOutResultAlertModel
import pm.tech.sport.common.DataUpdate
import pm.tech.sport.common.DataUpdatePublisher
import pm.tech.sport.common.ResourcesRepository
import pm.tech.sport.common.SportCurrencyInfo
import pm.tech.sport.common.formatter.formatMoney
import pm.tech.sport.common.utils.Result
import pm.tech.sport.history.ui.bets.history.BetHistoryItemUIModel
import pm.tech.sport.history.ui.bets.history.CashOutStatus

class CashOutEventHandler(private val cashOutRepository: CashOutRepository,
                                   private val coroutineScope: CoroutineScope,
                                   private val userBetsAnalyticsEventManager: UserBetsAnalyticsEventManager,
                                   private val dataUpdatePublisher: DataUpdatePublisher,
                                   private val cashOutPolicyStorage: CashOutPolicyStorage,
                                   private val resourcesRepository: ResourcesRepository,
                                   private val sportCurrencyInfo: SportCurrencyInfo) {
    private companion object {
        /**
         * Length of the confirmation window. It sets both the InTimer countdown value (5) and the
         * end time, and its millisecond form (5000) is the delay before the timer entry is
         * dropped.
         */
        const val CONFIRMATION_TIME_IN_SECONDS = 5L
    }

    /**
     * Built with default arguments, so there is no replay and no buffer. Emit suspends until every
     * current subscriber takes the value, and a result emitted while nothing collects is not kept.
     */
    private val _cashOutResultFlow: MutableSharedFlow<CashOutResultAlertModel> = MutableSharedFlow()
    /**
     * StateFlow skips a value equal to the current one, so assigning a map with the same content
     * does not notify collectors.
     */
    private val _cashOutStatusFlow: MutableStateFlow<Map<Int, LocalCashOutStatus>> =
            MutableStateFlow(mutableMapOf())

    internal fun cashOutResultFlow(): SharedFlow<CashOutResultAlertModel> = _cashOutResultFlow.asSharedFlow()
    internal val cashOutStatusFlow: StateFlow<Map<Int, LocalCashOutStatus>>
        get() = _cashOutStatusFlow.asStateFlow()

    /**
     * Only these two statuses react. Any other status, or a null cashoutModel, does nothing.
     */
    internal fun handleCashOutClick(item: BetHistoryItemUIModel) {
        when (item.cashoutModel?.cashOutStatus) {
            CashOutStatus.AVAILABLE -> {
                userBetsAnalyticsEventManager.logCashoutStarted(item.id,
                        item.betOutcomeItems)
                moveToPendingStatus(item)
            }
            CashOutStatus.WAITING_CONFIRMATION -> {
                userBetsAnalyticsEventManager.logCashoutConfirm(item.id,
                        item.betOutcomeItems)
                requestCheckout(item)
            }
            else -> Unit
        }
    }

    /**
     * Example: a tap at 12:00:00 stores InTimer(5, 12:00:05). After 5000 ms the launched coroutine
     * removes the entry, but only if the stored status still equals that exact InTimer.
     */
    private fun moveToPendingStatus(item: BetHistoryItemUIModel) {
        val endTime = LocalDateTime.now().plusSeconds(CONFIRMATION_TIME_IN_SECONDS)
        val newStatus = LocalCashOutStatus.InTimer(CONFIRMATION_TIME_IN_SECONDS.toInt(), endTime)
        emitNewValue(item.id, newStatus)
        // This coroutine is neither kept nor cancelled. A confirm tap replaces the entry with
        // InProgress, so the later removal finds a different status and leaves it alone.
        coroutineScope.launch {
            delay(TimeUnit.SECONDS.toMillis(CONFIRMATION_TIME_IN_SECONDS))
            removeIfTheSameStatus(item.id, newStatus)
        }
    }

    private fun emitNewValue(betUid: Int, status: LocalCashOutStatus) {
        _cashOutStatusFlow.value = _cashOutStatusFlow.value.toMutableMap().apply {
            this[betUid] = status
        }
    }

    // Removes the bet's status only if the current one equals the given one
    private fun removeIfTheSameStatus(betUid: Int, status: LocalCashOutStatus) {
        val newMap = _cashOutStatusFlow.value.toMutableMap()
        // The statuses are compared for equality, so a timer that expires after the bet moved to
        // InProgress leaves that status in place, and a different InTimer for the same bet is
        // kept as well.
        if (status == newMap[betUid]) {
            newMap.remove(betUid)
            _cashOutStatusFlow.value = newMap
        }
    }

    /**
     * A null acceptChanges means the stored change policy decides. The retry from the sum-changed
     * dialog passes true.
     */
    private fun requestCheckout(betItem: BetHistoryItemUIModel, acceptChanges: Boolean? = null) {
        // The bet is marked before the launch, so the status is visible while the repository call
        // suspends. This also overwrites any InTimer for the bet.
        emitNewValue(betItem.id, LocalCashOutStatus.InProgress)
        coroutineScope.launch {
            val result = cashOutRepository.processCashout(betId = betItem.id,
                                                          betSum = betItem.betSum,
                                                          amount = betItem.cashoutModel?.cashOutAmount,
                                                          acceptChanges = acceptChanges
                                                                  ?: cashOutPolicyStorage.getCashOutChangePolicy())
            // The entry is cleared before the result is handled, whatever the outcome. It is left
            // in place only if another status for this bet was stored during the call.
            removeIfTheSameStatus(betItem.id, LocalCashOutStatus.InProgress)
            // Only a successful call whose item result is SUCCESS publishes the data update,
            // removes the bet from history and logs the success. Every other outcome only leads to
            // an alert.
            result.takeIf { it.isSuccess }?.successValue?.let { cashOutItem ->
                if (cashOutItem.result == CashOutResult.SUCCESS) {
                    dataUpdatePublisher.provideData(DataUpdate.CashOutDataUpdate)
                    BetsComponent.viewComponents.betHistoryComponent
                            .removeBet(betItem.betStatus, betItem.id)
                    userBetsAnalyticsEventManager.logCashoutSuccess(betItem.id,
                            betItem.betOutcomeItems,
                            cashOutItem.amout,
                            sportCurrencyInfo.isoCode,
                            betItem.betType)

                }
            }
            // An alert is emitted for every outcome, failures included.
            _cashOutResultFlow.emit(mapCashOutResult(result, betItem))
        }
    }

    /**
     * The positive callback receives the value chosen in the dialog. It saves that value as the
     * policy for later requests, logs it, and then retries this bet with acceptChanges true,
     * whatever was chosen. The negative callback only logs.
     */
    private fun onCashChanged(betItem: BetHistoryItemUIModel): CashOutResultAlertModel {
        return CashOutResultAlertModel.CashOutChangedModel(resourcesRepository.getString((R.string.bets_cashout_changed_title)),
                resourcesRepository.getString(R.string.bets_always_accept_cashout_changes),
                onPositiveCallback = {
                    cashOutPolicyStorage.setCashOutChangePolicy(it)
                    userBetsAnalyticsEventManager.logAcceptCashoutChangesYes(betItem.id,
                            betItem.betOutcomeItems)
                    userBetsAnalyticsEventManager.logCashoutModalCheckBox(betItem.id,
                            betItem.betOutcomeItems,
                            it)
                    requestCheckout(betItem, true)
                },
                onNegativeCallback = {
                    userBetsAnalyticsEventManager.logAcceptCashoutChangesNo(betItem.id,
                            betItem.betOutcomeItems)
                })
    }

    /**
     * A failed result, or a successful one with a null value, falls through to the generic
     * unknown-error alert.
     */
    private fun mapCashOutResult(result: Result<CashOutItem, Exception>,
                                 betItem: BetHistoryItemUIModel): CashOutResultAlertModel {

        return result.takeIf { it.isSuccess }?.successValue?.let { cashOutItem: CashOutItem ->
            when (cashOutItem.result) {
                CashOutResult.SUCCESS -> onCashOutSuccess(cashOutItem)
                CashOutResult.SUM_CHANGED -> onCashChanged(betItem)
                // This `when` lists every result branch it handles, so a new CashOutResult value
                // would have to be added here.
                CashOutResult.UNKNOWN_ERROR, CashOutResult.UNAVAILABLE, CashOutResult.NOT_AVAILABLE -> onCashOutError(
                        cashOutItem)
            }
        } ?: CashOutResultAlertModel.ErrorCashOutModel(resourcesRepository.getString(pm.tech.sport.bets.R.string.screen_cashout_confirmation_unknown_error))

    }

    /**
     * UNAVAILABLE and NOT_AVAILABLE each have their own message. UNKNOWN_ERROR, and anything else,
     * reaches the else branch and uses the generic message.
     */
    private fun onCashOutError(cashOutItem: CashOutItem): CashOutResultAlertModel {
        return CashOutResultAlertModel.ErrorCashOutModel(resourcesRepository.getString(when (cashOutItem.result) {
            CashOutResult.UNAVAILABLE -> R.string.cashout_error_unavailable
            CashOutResult.NOT_AVAILABLE -> R.string.cashout_not_available
            else -> R.string.screen_cashout_confirmation_unknown_error
        }))
    }

    /**
     * A null amount is formatted as 0.0 and shown with the currency ISO code.
     */
    private fun onCashOutSuccess(cashOutItem: CashOutItem): CashOutResultAlertModel {
        return CashOutResultAlertModel.SuccessCashOutModel(title = resourcesRepository.getString(R.string.bets_cashout_title),
                description = resourcesRepository.getString(R.string.bets_cashout_success_description,
                        formatMoney(cashOutItem.amout ?: 0.0),
                        sportCurrencyInfo.isoCode))
    }
}
