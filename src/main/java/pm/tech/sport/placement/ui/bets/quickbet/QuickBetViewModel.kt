/*
 * Drives a quick-bet panel for one outcome: it merges the outcome stream, the entered amount and
 * the chosen free bet into UI events, keeps the offered free bets with a per-second expiry
 * countdown, and places the bet. Amount edits pass through a throttle into amountSubject and
 * free-bet choices go into selectedFreeBetSubject, and any change from the three sources re-runs
 * quickBetMapper and posts to outcome. The init block subscribes to amountSubject before pushing
 * the suggested amount, because a PublishSubject does not replay earlier values. placeBet needs
 * betOutcome, which is set only after the outcome stream emits a non-empty list.
 */
package pm.tech.sport.placement.ui.bets.quickbet

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pm.tech.sport.analytics.BetAnalyticsModelMapper
import pm.tech.sport.analytics.UserBetsAnalyticsEventManager
import pm.tech.sport.analytics.models.PlaceBetType
import pm.tech.sport.bets.BetsContract
import pm.tech.sport.bets.common.BetOutcome
import pm.tech.sport.bets_info.OutcomeRepository
import pm.tech.sport.bets_info.OutcomesCenter
import pm.tech.sport.common.DataUpdate
import pm.tech.sport.common.DataUpdatePublisher
import pm.tech.sport.common.SportCurrencyInfo
import pm.tech.sport.common.formatter.formatAmount
import pm.tech.sport.common.utils.coroutines.ThrottleLatest
import pm.tech.sport.compontents.ViewModel
import pm.tech.sport.freebet.data.rest.FreeBetInfo
import pm.tech.sport.freebet.data.rest.FreeBetRepository
import pm.tech.sport.freebet.data.rest.PlaceFreeBetRepository
import pm.tech.sport.freebet.ui.mapper.FreeBetItemMapper
import pm.tech.sport.freebet.ui.mapper.FreeBetTimeMapper
import pm.tech.sport.freebet.ui.model.FreeBetItemUIModel
import pm.tech.sport.overask.ui.model.OverAskActionType
import pm.tech.sport.placement.OutcomeMapper
import pm.tech.sport.placement.PlaceBetViewsController
import pm.tech.sport.placement.data.prefs.BetSumStorage
import pm.tech.sport.placement.data.prefs.OddChangePolicyStorage
import pm.tech.sport.placement.data.rest.pojo.AcceptOddChangePolicy
import pm.tech.sport.placement.data.rest.pojo.PlaceBetError
import pm.tech.sport.placement.domain.OutcomeAggregator
import pm.tech.sport.placement.ui.bets.AmountState
import pm.tech.sport.placement.ui.bets.FreeBetState
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.BetslipSelectedFreeBetStorage
import pm.tech.sport.placement.ui.bets.mapPlaceBetError
import pm.tech.sport.placement.ui.bets.quickbet.mappers.QuickBetMapper
import pm.tech.sport.placement.ui.bets.quickbet.mappers.QuickBetResultMapper
import tech.pm.rxlite.api.BehaviorSubject
import tech.pm.rxlite.api.PublishSubject
import tech.pm.rxlite.api.combineLatest
import tech.pm.rxlite.api.doOnNext
import tech.pm.rxlite.api.filter
import tech.pm.rxlite.api.map

/**
 * isFreeBetAvailable gates switch visibility only in setActualFreeBetState; setDefaultFreeBetState
 * and addToBetSlip derive visibility from the list alone.
 */
class QuickBetViewModel(
    lifecycle: Lifecycle,
    outcomesCenter: OutcomesCenter,
    private val outcomeAggregator: OutcomeAggregator,
    private val quickBetMapper: QuickBetMapper,
    private val outcomeMapper: OutcomeMapper,
    private val outcomeRepository: OutcomeRepository,
    private val placeBetViewsController: PlaceBetViewsController,
    private val oddChangePolicyStorage: OddChangePolicyStorage,
    private val betSumStorage: BetSumStorage,
    private val currency: SportCurrencyInfo,
    private val quickBetResultMapper: QuickBetResultMapper,
    private val betAnalyticsModelMapper: BetAnalyticsModelMapper,
    private val dataUpdatePublisher: DataUpdatePublisher,
    private val userBetsAnalyticsEventManager: UserBetsAnalyticsEventManager,
    private val freeBetRepository: FreeBetRepository,
    private val placeFreeBetRepository: PlaceFreeBetRepository,
    private val freeBetItemMapper: FreeBetItemMapper,
    private val freeBetTimeMapper: FreeBetTimeMapper,
    internal val freeBetLabelColor: Int,
    private val betslipSelectedFreeBetStorage: BetslipSelectedFreeBetStorage,
    internal val isFreeBetAvailable: Boolean,
    private val sportContract: BetsContract
) : ViewModel(lifecycle) {

    /**
     * Holds the countdown coroutine for the selected free bet. It is cancelled before it is
     * replaced, so at most one ticker runs.
     */
    private var freeBetTimerJob: Job? = null
    /**
     * Read only inside the combine lambda, so changing it shows up on the next emission from
     * another source.
     */
    private var shouldShowOverAskBanner: Boolean = false

    /**
     * Holds the latest list from the repository and stays empty until the first emission. Every id
     * lookup in this class searches it.
     */
    private var freeBetList: List<FreeBetInfo> = listOf()

    /** The free bets offered, as the select dialog lists them. */
    internal val freeBetItems: List<FreeBetItemUIModel> get() = freeBetList.map(freeBetItemMapper::mapToItemUIModel)
    /**
     * Holds the first outcome of the latest non-empty emission. It stays null until then, and
     * placeBet fails fast on null.
     */
    private var betOutcome: BetOutcome? = null

    private val _outcome = MutableLiveData<QuickBetUiUpdateEvent>()
    internal val outcome: LiveData<QuickBetUiUpdateEvent> = _outcome

    private val _selectedFreeBetUI = MutableLiveData<FreeBetItemUIModel?>()
    internal val selectedFreeBetUI: LiveData<FreeBetItemUIModel?> = _selectedFreeBetUI

    private val _freeBetSwitchState = MutableLiveData<FreeBetSwitchState>()
    internal val freeBetSwitchState: LiveData<FreeBetSwitchState> = _freeBetSwitchState

    /**
     * Seeded with Clean so the combine has a free-bet value before the user makes any choice.
     */
    private val selectedFreeBetSubject: BehaviorSubject<FreeBetState> = BehaviorSubject<FreeBetState>()
        .apply { onNext(FreeBetState.Clean) }

    /**
     * Emits only what changeAmount lets through amountDebounce, plus the suggested amount from
     * init.
     */
    private val amountSubject = PublishSubject<AmountState>()
    private val amountDebounce = ThrottleLatest(300)
    /**
     * Mirrors the last value amountSubject emitted. It is not updated directly by changeAmount.
     */
    internal var amountState: AmountState = AmountState.Clean

    init {
        amountSubject.subscribe {
            amountState = it
        }
        // Each change of free-bet state starts or stops the countdown and posts the matching UI
        // model, or null for Clean.
        selectedFreeBetSubject.subscribe {
            val freeBet = (it as? FreeBetState.Data)?.freeBet
            setEnabledTimer(freeBet != null)
            _selectedFreeBetUI.postValue(freeBet?.let(freeBetItemMapper::mapToItemUIModel))
        }
        // Only the first outcome is used. Empty lists are filtered out, so the previous outcome
        // stays in effect.
        outcomesCenter.observeOutcomes()
            .map(outcomeMapper::mapToBetOutcomes)
            .filter { outcomes: List<BetOutcome> -> outcomes.isNotEmpty() }
            .map { list -> list.first() }
            .doOnNext { outcome -> betOutcome = outcome }
            .combineLatest(amountSubject, selectedFreeBetSubject) { outcome, amount, freeBetState ->
                quickBetMapper.map(
                    outcome,
                    amount,
                    currency,
                    freeBetState,
                    shouldShowOverAskBanner
                )
            }
            .safeSubscribe(_outcome)

        // The stored bet sum is read with currency.minBet as the argument and then formatted.
        val suggestedAmount = formatAmount(betSumStorage.getBetSum(currency.minBet))
        amountSubject.onNext(AmountState.Data(suggestedAmount))

        // Both success and error recompute the switch state. An error leaves freeBetList
        // unchanged.
        freeBetRepository.getFreeBetsObservable()
            .safeSubscribe({ freeBets ->
                this.freeBetList = freeBets
                setActualFreeBetState()
            }, {
                setActualFreeBetState()
            })
    }

    /**
     * Returns true when the selected free bet is no longer in the list, and also when nothing is
     * selected, because a null id matches no entry.
     */
    private fun checkFreeBetWasUsed(): Boolean {
        val currentSelectedFreeBet = (selectedFreeBetSubject.lastValue as? FreeBetState.Data)?.freeBet
        val some = freeBetList.firstOrNull { it.id == currentSelectedFreeBet?.id }
        return some == null
    }

    private fun getCurrentAmountDouble(): Double {
        return when (val amountState = this.amountState) {
            AmountState.Clean -> 0.0
            is AmountState.Data -> amountState.amount.toDouble()
        }
    }

    /**
     * Re-emitting the matching free bet refreshes its UI model from the list, and the subscriber
     * restarts the timer. The following call then stops it, so this order leaves the countdown
     * off.
     */
    private fun onFreeBetExpired(id: String) {
        freeBetList.firstOrNull { it.id == id }?.let {
            selectedFreeBetSubject.onNext(FreeBetState.Data(it))
        }
        setEnabledTimer(false)
    }

    /**
     * The switch is visible when the list is non-empty and the feature is available. It is on only
     * while the current selection is still listed. With an empty list the selection is cleared and
     * the state is (false, false).
     */
    private fun setActualFreeBetState() {
        var isSelected = freeBetList.isNotEmpty()
        val isUsed: Boolean = checkFreeBetWasUsed()
        if (isUsed) {
            changeFreeBetStatus(false)
            isSelected = false
        }

        _freeBetSwitchState.postValue(FreeBetSwitchState(freeBetList.isNotEmpty() && isFreeBetAvailable, isSelected))
    }

    private fun setEnabledTimer(isEnable: Boolean) {
        if (isEnable) {
            freeBetTimerJob?.cancel()
            // Ticks once a second off the main thread, which is why updateTime posts instead of
            // setting values.
            freeBetTimerJob = launch(Dispatchers.IO) {
                while (true) {
                    delay(TimeUnit.SECONDS.toMillis(1))
                    updateTime()
                }
            }
        } else {
            freeBetTimerJob?.cancel()
        }
    }

    /**
     * Recomputes the remaining time from expireDate, mutates the current UI model in place and
     * reposts it. On expiry it hands off to onFreeBetExpired.
     */
    private fun updateTime() {
        _selectedFreeBetUI.value?.let {
            val timerTest = freeBetTimeMapper.mapToTimeModel(it.expireDate)
            it.timeFreeBetUIModel = timerTest
            _selectedFreeBetUI.postValue(it)
            if (timerTest.isExpired) {
                onFreeBetExpired(it.id)
            }
        }
    }

    /**
     * Returns the contract's callback without invoking it.
     */
    fun getAction(): () -> Unit {
        return sportContract.goldBetOpenTerms
    }

    fun forceClose() {
        placeBetViewsController.forceClose()
    }

    internal fun deleteOutcome() {
        betOutcome?.let {
            outcomeRepository.deleteOutcome(it.id)
        }
    }

    internal fun changeMaxBetClickedFlag(isCLicked: Boolean) {
        shouldShowOverAskBanner = isCLicked
    }

    /**
     * amountState changes only when the throttle runs this action, so reading it right after a
     * call can still give the old amount.
     */
    internal fun changeAmount(amount: AmountState) {
        amountDebounce.action {
            amountSubject.onNext(amount)
        }
    }

    /**
     * Activation picks the first offered free bet, and falls back to Clean when none is offered.
     */
    internal fun changeFreeBetStatus(isActivated: Boolean) {
        selectedFreeBetSubject.onNext(
            if (isActivated) {
                freeBetList.firstOrNull()?.let { FreeBetState.Data(it) } ?: FreeBetState.Clean
            } else {
                FreeBetState.Clean
            }
        )
    }

    internal fun loadFreeBets() {
        freeBetRepository.loadFreeBet()
    }

    /**
     * Copies the current free-bet choice and switch state into the betslip storage before opening
     * the betslip, so the betslip starts with the same selection.
     */
    internal fun addToBetSlip() {
        selectedFreeBetSubject.lastValue?.let {
            betslipSelectedFreeBetStorage.updateState(it)
            betslipSelectedFreeBetStorage.updateSwitchState(FreeBetSwitchState(freeBetList.isNotEmpty(), it is FreeBetState.Data))
        }
        placeBetViewsController.openBetSlip()
    }

    internal fun setDefaultFreeBetState() {
        selectedFreeBetSubject.onNext(FreeBetState.Clean)
        _freeBetSwitchState.postValue(FreeBetSwitchState(freeBetList.isNotEmpty(), false))
    }

    /**
     * An unknown id clears the selection instead of keeping the old one.
     */
    internal fun onFreeBetSelected(id: String) {
        val freeBetInfo = freeBetList.firstOrNull { it.id == id }
        selectedFreeBetSubject.onNext(freeBetInfo?.let(FreeBetState::Data) ?: FreeBetState.Clean)
    }

    /**
     * Builds a fresh list on each call and flags only the entry whose id matches the current
     * selection.
     */
    internal fun getFreeBetList(): List<FreeBetItemUIModel> {
        val selectedFreeBetId = (selectedFreeBetSubject.lastValue as? FreeBetState.Data)?.freeBet?.id
        val list = freeBetList.map { freeBetItemMapper.mapToItemUIModel(it) }
        list.firstOrNull { it.id == selectedFreeBetId }?.isItemSelected = true
        return list
    }

    internal fun changeOddsPolicyToAccept() {
        oddChangePolicyStorage.acceptOddChangePolicy = AcceptOddChangePolicy.ACCEPT
    }

    internal fun placeBet(amountParam: Double? = null, overAskActionType: OverAskActionType? = null, onFinish: () -> Unit) {
        // This goes through the throttle, so the amount below is computed from amountParam
        // directly rather than from amountState.
        if (amountParam != null) changeAmount(AmountState.Data(amountParam.toString()))

        // Throws if no outcome has arrived yet.
        val outcomeId = requireNotNull(betOutcome).id

        val selectedFreeBet = (selectedFreeBetSubject.lastValue as? FreeBetState.Data)?.freeBet
        // A selected free bet's amount takes priority over the passed and entered amounts
        val amount = selectedFreeBet?.amount ?: amountParam ?: requireNotNull(amountState as? AmountState.Data).let {
            it.amount.toDoubleOrNull()
        } ?: 0.0

        // If the repository no longer has the outcome, nothing is launched.
        val outcome = outcomeRepository.getOutcome(outcomeId) ?: return

        safeLaunch {
            // The over-ask action wins over a free bet, and a free bet wins over a plain stake.
            val result = when {
                overAskActionType != null -> outcomeAggregator.placeOverAskSingleBet(outcome, overAskActionType)
                selectedFreeBet != null -> placeFreeBetRepository.placeSingleBet(selectedFreeBet.id, outcome)
                else -> outcomeAggregator.placeSingleBet(outcome, amount)
            }
            result.ifSuccess {
                // Prefers the amount the server reports and falls back to the locally computed
                // one.
                val placedAmount = it.amount?.toDouble() ?: amount

                dataUpdatePublisher.provideData(DataUpdate.PlaceBetDataUpdate())
                betSumStorage.lastBetSum = placedAmount.toFloat()

                betAnalyticsModelMapper.mapFromPlaceBetSuccess(placedAmount, PlaceBetType.QUICK_BET, it, selectedFreeBet)
                    ?.let(userBetsAnalyticsEventManager::logBetPlacedSuccess)

                QuickBetReceiptController.openReceipt(
                    quickBetResultMapper.map(
                        requireNotNull(betOutcome),
                        placedAmount,
                        it,
                        selectedFreeBet != null,
                        it.isOverAsk
                    )
                )
                // Reloading drops the used free bet from the list. setActualFreeBetState then
                // finds the selection missing and clears it.
                if (selectedFreeBet != null) {
                    freeBetRepository.loadFreeBet()
                }

                // onFinish runs before the outcome is removed from the repository.
                onFinish()
                deleteOutcome()
            }

            result.ifError {
                onFinish()
                // Only the first error is shown. Failure analytics are skipped for UnSupport
                // errors.
                val error = it.errors.firstOrNull()?.let { placeBetErrorItem ->
                    val uiError = mapPlaceBetError(placeBetErrorItem)
                    if (placeBetErrorItem !is PlaceBetError.UnSupport) {
                        betAnalyticsModelMapper.mapFromPlaceBetError(amount, placeBetErrorItem.odds.first().toDouble(), PlaceBetType.QUICK_BET, placeBetErrorItem)
                            .also { userBetsAnalyticsEventManager.logBetPlacedFail(placeBetErrorItem.errorCode.toString()) }
                    }
                    uiError
                }
                // Posts an error event on the same LiveData as normal updates. An empty error list
                // posts nothing.
                error?.let(QuickBetUiUpdateEvent::BetPlaceError)?.let(_outcome::postValue)
            }
        }
    }

}
