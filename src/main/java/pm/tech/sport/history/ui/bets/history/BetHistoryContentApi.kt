/*
 * Turns one bet-history list, settled or unsettled, into screen states pushed on
 * betHistorySubject, and keeps the cash-out refresh timer and reloads in step with connectivity
 * and attachment. observeBetHistories starts a collector on the repository flow. For unsettled
 * bets, that collector first merges over-ask and local cash-out statuses into each bet, then maps
 * the list to a success, empty, offline or server-error state. onAttach and onDetach bracket the
 * visible period: onDetach stops the timer and cancels every collector this class launched, so
 * observeBetHistories and observeCashOutResult must be called again after a later onAttach to
 * resume updates.
 */
package pm.tech.sport.history.ui.bets.history

import com.tordedor.pmcommon.ui.ErrorUIModel
import com.tordedor.pmcommon.ui.ScreenState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import pm.tech.sport.bets.R
import pm.tech.sport.cashout.CashOutEventHandler
import pm.tech.sport.cashout.CashOutPublisher
import pm.tech.sport.cashout.LocalCashOutStatus
import pm.tech.sport.cashout.entities.CashOutResultAlertModel
import pm.tech.sport.common.DataUpdate
import pm.tech.sport.common.DataUpdatePublisher
import pm.tech.sport.common.InternetConnectionCallback
import pm.tech.sport.common.ResourcesRepository
import pm.tech.sport.history.counter.CounterProvider
import pm.tech.sport.history.history.BetHistory
import pm.tech.sport.history.history.BetHistoryData
import pm.tech.sport.history.history.repositories.BetHistoryRepository
import pm.tech.sport.history.ui.bets.history.mappers.BetHistoryItemUIMapper
import pm.tech.sport.overask.rest.OverAskRepository
import pm.tech.sport.overask.rest.data.OverAskStatusInfo
import tech.pm.rxlite.api.Observable
import tech.pm.rxlite.api.PublishSubject
import tech.pm.rxlite.api.distinctUnitChange

class BetHistoryContentApi(
    val betStatus: BetStatus,
    private val repository: BetHistoryRepository,
    private val cashOutPublisher: CashOutPublisher,
    private val dataUpdatePublisher: DataUpdatePublisher,
    private val removeBetSubject: Observable<Int>,
    val internetConnectionCallback: InternetConnectionCallback,
    private val resourceRepository: ResourcesRepository,
    internal val betHistoryItemUIMapper: BetHistoryItemUIMapper,
    internal val unCalculatedBetCountChange: (quantity: Int) -> Unit,
    private val refreshTimeOutInMillis: Long,
    private val overAskRepository: OverAskRepository,
    private val coroutineScope: CoroutineScope,
    private val cashOutEventHandler: CashOutEventHandler,
    private val counterProvider: CounterProvider,
) : CoroutineScope {

    /**
     * Set by each of the three error builders and read through currentErrorType; a later Success
     * state leaves it unchanged.
     */
    private var errorActionType: ErrorActionType? = null
    var isInitialRequestSent = false
    /**
     * Starts at construction time, so with a 5000 ms timeout a pull 3000 ms after creation only
     * emits on reloadPublishSubject and does not reload.
     */
    private var lastRefreshTime: Long = System.currentTimeMillis()
    /** From onDetach to the next onAttach, while a reload leaves the cash-out timer stopped. */
    private var isDetached = false

    /**
     * Runs in the injected coroutineScope rather than this class's own context, so cancelChildren
     * in onDetach does not stop it; it is created on first start or cancel.
     */
    internal val cashOutRefreshTimer by lazy {
        CashOutRefreshTimer(cashOutPublisher, internetConnectionCallback, coroutineScope)
    }

    /**
     * Emits on every reloadData call and on pulls that are inside the refresh timeout.
     */
    val reloadPublishSubject = PublishSubject<Unit>()
    internal val betHistorySubject =
        PublishSubject<ScreenState<List<BetUiModel>, ErrorUIModel>>()

    /**
     * onDetach cancels only the children of this Job, not the Job itself, so later launch calls
     * still run.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.Main + Job()

    /**
     * Going online reloads the data, which also restarts the timer unless detached; going offline
     * stops the timer and pushes the no-internet state straight away.
     */
    init {
        launch(Dispatchers.Main) {
            internetConnectionCallback
                .observable()
                .distinctUnitChange()
                .subscribe { isEnabled ->
                    if (isEnabled) {
                        reloadData()
                    } else {
                        cashOutRefreshTimer.cancel()
                        showNoInternetConnection()
                    }
                }
        }
    }

    private fun applyLocalCashOutInfo(
        betHistories: List<BetHistoryData>,
        cashOutData: Map<Int, LocalCashOutStatus>
    ): List<BetHistoryData> {
        // Only BetHistory entries that have a matching Int id in cashOutData are replaced by a
        // copy; all other entries pass through as they are.
        return betHistories.map { betHistoryData ->
            when (betHistoryData) {
                is BetHistory -> {
                    val cashOutStatusFromOtherEvent = cashOutData[betHistoryData.id]
                    cashOutStatusFromOtherEvent?.let {
                        betHistoryData.copy(cashOutLocalStatus = cashOutStatusFromOtherEvent)
                    } ?: betHistoryData
                }
                else -> betHistoryData
            }
        }
    }

    private fun applyOverAskInfo(
        betHistories: List<BetHistoryData>,
        overAskData: Map<String, OverAskStatusInfo>
    ): List<BetHistoryData> {
        return betHistories.map { betHistoryData ->
            when (betHistoryData) {
                is BetHistory -> {
                    // Over-ask statuses are keyed by String, so a bet with id 42 is looked up
                    // under "42".
                    val overAskStatus = overAskData[betHistoryData.id.toString()]
                    overAskStatus?.let {
                        betHistoryData.copy(overAskStatus = overAskStatus.status)
                    } ?: betHistoryData
                }
                else -> betHistoryData
            }
        }
    }

    /**
     * Unsettled bets get a title, body and button, while settled bets get only a title; both
     * record EmptyItemsError.
     */
    internal fun getEmptyBetError(): ScreenState<List<BetUiModel>, ErrorUIModel> {
        errorActionType = ErrorActionType.EmptyItemsError
        return ScreenState.Error(
            when (betStatus) {
                BetStatus.NON_CALCULATED -> {
                    ErrorUIModel(
                        icon = R.drawable.ic_empty_bets_new,
                        title = resourceRepository.getString(R.string.bets_empty_screen_unsettled_bets_title),
                        body = resourceRepository.getString(R.string.bets_empty_screen_unsettled_bets_subtitle),
                        buttonText = resourceRepository.getString(R.string.bets_empty_screen_bets_button_text)
                    )
                }
                BetStatus.CALCULATED -> {
                    ErrorUIModel(
                        icon = R.drawable.ic_empty_bets_new,
                        title = resourceRepository.getString(R.string.bets_empty_screen_settled_bets_title)
                    )
                }
            }
        )
    }

    internal fun getNoInternetConnection(): ScreenState.Error<ErrorUIModel> {
        errorActionType = ErrorActionType.InternetConnectionError
        return ScreenState.Error(
            ErrorUIModel(
                icon = R.drawable.ic_no_internet,
                title = resourceRepository.getString(R.string.error_screen_no_internet_title),
                body = resourceRepository.getString(R.string.error_screen_no_internet_body)
            )
        )
    }

    internal fun getServerError(): ScreenState<List<BetUiModel>, ErrorUIModel> {
        errorActionType = ErrorActionType.ServerError
        return ScreenState.Error(
            ErrorUIModel(
                icon = R.drawable.ic_server_error_technical_break,
                title = resourceRepository.getString(R.string.connection_recovery),
                buttonText = resourceRepository.getString(R.string.reconnect)
            )
        )
    }

    internal fun showNoInternetConnection() {
        betHistorySubject.onNext(getNoInternetConnection())
    }

    val currentErrorType: ErrorActionType?
        get() = errorActionType

    fun handleCashOutClick(item: BetHistoryItemUIModel) {
        cashOutEventHandler.handleCashOutClick(item)
    }

    fun loadData() {
        repository.loadBetHistory()
    }

    fun observeBetHistories(): Observable<ScreenState<List<BetUiModel>, ErrorUIModel>> {
        // Each call adds another collector that writes into the same betHistorySubject.
        launch {
            // Unsettled bets are enriched with over-ask and local cash-out statuses
            val betHistoriesFlow = repository
                .betHistoriesFlow()
                .let { betHistoriesFlow ->
                    if (betStatus == BetStatus.NON_CALCULATED) {
                        // combine waits until every source has emitted once, so unsettled bets
                        // appear only after the over-ask and cash-out flows have each produced a
                        // value.
                        combine(
                            combine(
                                betHistoriesFlow,
                                overAskRepository.getCheckedOverAskBetsFlow(),
                                ::applyOverAskInfo
                            ),
                            cashOutEventHandler.cashOutStatusFlow,
                            ::applyLocalCashOutInfo
                        )
                    } else {
                        betHistoriesFlow
                    }
                }

            betHistoriesFlow
                .map { betHistories ->
                    when (betStatus) {
                        // Reports the raw list size before mapping, so this count includes entries
                        // the mapper drops and an ErrorHistoryData entry.
                        BetStatus.NON_CALCULATED -> unCalculatedBetCountChange(betHistories.size)
                        else -> Unit
                    }
                    // Entries for which the mapper returns null are dropped from the UI list.
                    val betHistoryUiModels = betHistories.mapNotNull { betHistoryModel ->
                        betHistoryItemUIMapper.mapFromModel(betHistoryModel, betStatus)
                    }
                    when {
                        // Checks run in priority order: being offline wins over any data, a list
                        // holding only one ErrorHistoryData means a server error, and an empty
                        // mapped list means the empty state.
                        !internetConnectionCallback.isInternetAvailable() -> getNoInternetConnection()
                        betHistories.size == 1 && betHistories[0] is BetHistoryData.ErrorHistoryData -> getServerError()
                        betHistoryUiModels.isEmpty() -> getEmptyBetError()
                        else -> ScreenState.Success(data = betHistoryUiModels)
                    }.also {
                        isInitialRequestSent = true
                    }
                }
                .catch {
                    // After catch the flow completes, so no further states arrive until
                    // observeBetHistories is called again.
                    isInitialRequestSent = true
                    betHistorySubject.onNext(getServerError())
                }
                .distinctUntilChanged()
                .collect { state -> betHistorySubject.onNext(state) }
        }
        return betHistorySubject
    }

    fun observeCashOutResult(): Observable<CashOutResultAlertModel> {
        // Each call returns a new subject fed by its own collector in this scope; onDetach stops
        // that collector.
        return PublishSubject<CashOutResultAlertModel>().also { subject ->
            launch {
                cashOutEventHandler.cashOutResultFlow().collect { event ->
                    subject.onNext(event)
                }
            }
        }
    }

    fun observeRemoveBetId() = removeBetSubject

    /**
     * Pushes the offline state at once if there is no connection, without waiting for a
     * connectivity change.
     */
    fun onAttach() {
        isDetached = false
        if (!internetConnectionCallback.isInternetAvailable()) showNoInternetConnection()
        if (betStatus == BetStatus.NON_CALCULATED) {
            cashOutRefreshTimer.start()
        }
    }

    fun onDetach() {
        isDetached = true
        if (betStatus == BetStatus.NON_CALCULATED) {
            cashOutRefreshTimer.cancel()
        }
        // Stops the collectors started by observeBetHistories and observeCashOutResult.
        coroutineContext.cancelChildren()
    }

    fun pullToRefreshData() {
        val currentTimeStamp = System.currentTimeMillis()
        // With a timeout of 5000 ms, a pull made 6000 ms after the last full refresh also
        // publishes a user-bets update and requests the open bet count; a pull made 2000 ms after
        // it only signals reloadPublishSubject.
        if (currentTimeStamp - lastRefreshTime >= refreshTimeOutInMillis) {
            dataUpdatePublisher.provideData(DataUpdate.UpdateUserBetsDataUpdate)
            reloadData()
            lastRefreshTime = currentTimeStamp
            counterProvider.requestOpenBetCount()
        } else {
            reloadPublishSubject.onNext(Unit)
        }
    }

    fun reloadData() {
        reloadPublishSubject.onNext(Unit)
        repository.reloadBetHistory()
        // The isDetached check stops a reconnect that happens while detached from restarting the
        // timer that onDetach stopped.
        if (betStatus == BetStatus.NON_CALCULATED && !isDetached) {
            cashOutRefreshTimer.start()
        }
    }

    fun removeBetById(id: Int) {
        repository.removeBetById(id)
    }
}
