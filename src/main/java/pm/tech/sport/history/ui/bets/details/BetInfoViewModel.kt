/*
 * Shows cash-out state for one bet on the details screen. At construction a coroutine on the IO
 * dispatcher watches cash-out results and posts a Unit to cashOutSuccessLiveData for each success.
 * Calling init with a bet starts a second stream that joins the published cash-out list, filtered
 * to that bet's id, with the handler's per-bet status map and posts the mapped CashoutUIModel to
 * cashOutLiveData. Clicks go to the shared CashOutEventHandler, and opening an event is logged to
 * analytics.
 */
package pm.tech.sport.history.ui.bets.details

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import pm.tech.sport.analytics.models.MyBetsDetailsAnalyticsModel
import pm.tech.sport.bets.BetsComponent
import pm.tech.sport.cashout.CashOutEventHandler
import pm.tech.sport.cashout.CashOutPublisher
import pm.tech.sport.cashout.entities.CashOutResultAlertModel
import pm.tech.sport.compontents.ViewModel
import pm.tech.sport.history.ui.bets.BetsEvent
import pm.tech.sport.history.ui.bets.history.BetHistoryItemUIModel
import pm.tech.sport.history.ui.bets.history.CashoutUIModel
import pm.tech.sport.history.ui.bets.history.mappers.CashoutUIMapper

class BetInfoViewModel(
    lifecycle: Lifecycle,
    private val cashOutPublisher: CashOutPublisher,
    private val cashoutUIMapper: CashoutUIMapper,
    private val cashOutEventHandler: CashOutEventHandler,
): ViewModel(lifecycle) {
    /**
     * Only this class writes these backing fields, and the UI reads them through the read-only
     * getters below.
     */
    private val _cashOutLiveData = MutableLiveData<CashoutUIModel>()
    private val _cashOutSuccessLiveData = MutableLiveData<Unit>()
    internal val cashOutSuccessLiveData: LiveData<Unit>
        get() = _cashOutSuccessLiveData
    internal val cashOutLiveData: LiveData<CashoutUIModel>
        get() = _cashOutLiveData

    init {
        // The work runs off the main thread, which is why the value is set with postValue rather
        // than setValue.
        launch(Dispatchers.IO){
            cashOutEventHandler.cashOutResultFlow()
                    .collect {
                        // Result types other than a success are ignored, so a failed cash-out
                        // emits nothing here.
                        if (it is CashOutResultAlertModel.SuccessCashOutModel) {
                            _cashOutSuccessLiveData.postValue(Unit)
                        }
                    }
        }
    }

    internal fun handleCashOutClick(item: BetHistoryItemUIModel) {
        cashOutEventHandler.handleCashOutClick(item)
    }

    /**
     * Nothing is posted to cashOutLiveData until this is called with the bet shown on screen.
     */
    internal fun init(betHistoryItemUIModel: BetHistoryItemUIModel) {
        launch {
            // Pairs this bet's cash-out info with its local cash-out status
            cashOutPublisher.flowCashOut().map { list ->
                list.firstOrNull { it.betItemId == betHistoryItemUIModel.id }
            }.combine(cashOutEventHandler.cashOutStatusFlow) { cashOutInfo, map ->
                val updating = map[betHistoryItemUIModel.id]
                cashoutUIMapper.mapFromCashOutModel(cashOutInfo, updating,)
            }.collect {
                _cashOutLiveData.postValue(it)
            }
        }
    }

    /**
     * requireNotNull throws IllegalArgumentException when the event has no eventId, and lineType
     * is true only when isLive is exactly true, so a null isLive counts as false.
     */
    internal fun logOpenEventFromHistory(event : BetsEvent.OpenEventDetails, betHistory: BetHistoryItemUIModel) {
        BetsComponent.internal.userBetsAnalyticsEventManager.logMyBetsSimpleGoEvent(
                MyBetsDetailsAnalyticsModel(
                        lineType = betHistory.isLive == true,
                        eventId = requireNotNull(event.eventId),
                        tabName = betHistory.betStatus
                )
        )
    }
}
