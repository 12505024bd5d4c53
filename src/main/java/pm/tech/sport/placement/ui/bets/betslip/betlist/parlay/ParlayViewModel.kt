/*
 * Builds the parlay bet slip UI model and places parlay bets. In init, the mapped outcome stream,
 * which also re-emits whenever inputChange fires, is combined with the selected free bet and
 * switch state from BetslipSelectedFreeBetStorage, and each combination goes through ParLayMapper
 * into _betSlipLiveData. The stake and the over-ask banner flag live in mutable fields that are
 * read at mapping time, so a change reaches the UI only with the next emission. placeBet picks one
 * of three placement paths: free bet, entered stake or over-ask. On success it publishes an
 * update, logs analytics, opens the receipt and deletes the placed outcomes; on error it posts an
 * error model.
 */
package pm.tech.sport.placement.ui.bets.betslip.betlist.parlay

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import pm.tech.sport.analytics.BetAnalyticsModelMapper
import pm.tech.sport.analytics.UserBetsAnalyticsEventManager
import pm.tech.sport.analytics.models.PlaceBetType
import pm.tech.sport.bets.BetsContract
import pm.tech.sport.bets_info.OutcomeRepository
import pm.tech.sport.bets_info.OutcomesCenter
import pm.tech.sport.common.DataUpdate
import pm.tech.sport.common.DataUpdatePublisher
import pm.tech.sport.common.formatter.formatAmount
import pm.tech.sport.common.utils.Result
import pm.tech.sport.compontents.ViewModel
import pm.tech.sport.freebet.data.rest.FreeBetInfo
import pm.tech.sport.freebet.data.rest.FreeBetRepository
import pm.tech.sport.freebet.data.rest.PlaceFreeBetRepository
import pm.tech.sport.freebet.ui.mapper.FreeBetItemMapper
import pm.tech.sport.freebet.ui.model.FreeBetItemUIModel
import pm.tech.sport.overask.ui.model.OverAskActionType
import pm.tech.sport.placement.OutcomeMapper
import pm.tech.sport.placement.data.prefs.BetSumStorage
import pm.tech.sport.placement.data.prefs.OddChangePolicyStorage
import pm.tech.sport.placement.data.rest.pojo.AcceptOddChangePolicy
import pm.tech.sport.placement.data.rest.pojo.PlaceBetError
import pm.tech.sport.placement.data.rest.pojo.PlaceBetException
import pm.tech.sport.placement.data.rest.pojo.PlaceBetMultipleOutcomesSuccess
import pm.tech.sport.placement.domain.OutcomeAggregator
import pm.tech.sport.placement.ui.bets.AmountState
import pm.tech.sport.placement.ui.bets.FreeBetState
import pm.tech.sport.placement.ui.bets.mapPlaceBetError
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.BetslipSelectedFreeBetStorage
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.IDeleteOutcomeController
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.simple
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.ReceiptController
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.ReceiptEvent
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.ui.models.BetSlipUiModel
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.viewholders.CommonBetslipEvent
import pm.tech.sport.placement.ui.bets.betslip.betlist.parlay.mappers.ParLayMapper
import pm.tech.sport.placement.ui.bets.betslip.betlist.parlay.mappers.ParlayOddCalculator
import pm.tech.sport.placement.ui.bets.betslip.betlist.parlay.mappers.ParlayResultMapper
import pm.tech.sport.placement.ui.bets.betslip.betlist.parlay.ui.ParlayBetEvent
import pm.tech.sport.placement.ui.bets.quickbet.FreeBetSwitchState
import tech.pm.rxlite.api.BehaviorSubject
import tech.pm.rxlite.api.combineLatest
import tech.pm.rxlite.api.doOnNext
import tech.pm.rxlite.api.map
import tech.pm.rxlite.api.trigger

/**
 * Also serves as IDeleteOutcomeController, passing delete events to the controller from simple().
 * isFreeBetAvailable decides whether turning the switch on can select a free bet at all.
 */
class ParlayViewModel(
    lifecycle: Lifecycle,
    outcomesCenter: OutcomesCenter,
    private val sportContract: BetsContract,
    private val parlayOddCalculator: ParlayOddCalculator,
    private val outcomeMapper: OutcomeMapper,
    private val betSlipUiMapper: ParLayMapper,
    internal val outcomeAggregator: OutcomeAggregator,
    private val oddChangePolicyStorage: OddChangePolicyStorage,
    internal val betSumStorage: BetSumStorage,
    internal val parlayResultMapper: ParlayResultMapper,
    internal val betAnalyticsModelMapper: BetAnalyticsModelMapper,
    internal val dataUpdatePublisher: DataUpdatePublisher,
    internal val userBetsAnalyticsEventManager: UserBetsAnalyticsEventManager,
    private val betslipSelectedFreeBetStorage: BetslipSelectedFreeBetStorage,
    internal val freeBetRepository: FreeBetRepository,
    private val placeFreeBetRepository: PlaceFreeBetRepository,
    private val outcomeRepository: OutcomeRepository,
    private val freeBetItemUIMapper: FreeBetItemMapper,
    private val isFreeBetAvailable: Boolean
) : ViewModel(lifecycle), IDeleteOutcomeController {

    /**
     * Read by mapToParlay on every slip emission. MaxBetClicked sets it to true, and an empty
     * outcome list resets it to false.
     */
    private var shouldShowOverAskBanner: Boolean = false

    private val _openFreeBetSelectorDialog = MutableLiveData<List<FreeBetInfo>>()
    /**
     * Each list posted by FreeBetPickerClicked is turned into UI items for the selector dialog.
     */
    internal val openFreeBetSelectorDialog = _openFreeBetSelectorDialog.map(::mapToFreeBetUIModel)

    /**
     * Maps each FreeBetInfo to a UI item, then flags the first item whose id equals the id of the
     * free bet now stored as selected. For example, with items a, b, b and a stored id of b, only
     * the first b is marked.
     */
    private fun mapToFreeBetUIModel(freeBets: List<FreeBetInfo>): List<FreeBetItemUIModel> {
        val state = betslipSelectedFreeBetStorage.currentState
        val freeBetId = (state as? FreeBetState.Data)?.freeBet?.id
        return freeBets
            .map { freeBetItemUIMapper.mapToItemUIModel(it) }
            .also {
                val selectedFreeBet = it.firstOrNull { item -> item.id == freeBetId }
                // The mapped item is changed in place, so the returned list already carries the
                // selection.
                selectedFreeBet?.isItemSelected = true
            }
    }

    private val deleteOutcomeController = simple()

    /**
     * Written by the subscription in init and also by placeBet, which posts Error models here.
     */
    internal val _betSlipLiveData = MutableLiveData<BetSlipUiModel>()
    val betSlipLiveData: LiveData<BetSlipUiModel> = _betSlipLiveData

    // Emits whenever the stake changes so the bet slip is rebuilt with the latest outcomes.
    private var inputChange = BehaviorSubject<Any>()

    /**
     * Assigned in init before the stream is built. A blank stake makes it Clean, which stops
     * placeBet's normal path before it places anything.
     */
    private var amount: AmountState

    init {
        val currencyInfo = sportContract.currency
        // The starting stake comes from betSumStorage, given the currency's minBet, and is
        // formatted for display.
        amount = AmountState.Data(formatAmount(betSumStorage.getBetSum(currencyInfo.minBet)))
        // Pushes a first value into the BehaviorSubject, so the subject already holds one when the
        // chain below subscribes to it.
        inputChange.onNext(Any())
        val betSlipObservable =
            combineLatest(
                outcomesCenter
                    .observeOutcomes()
                    .map(outcomeMapper::mapToBetOutcomes)
                    .doOnNext {
                        // This runs before the outcomes reach combineLatest, so the mapping for
                        // this same emission already sees the cleared flag.
                        if (it.isEmpty()) {
                            shouldShowOverAskBanner = false
                        }
                    }
                    .trigger(inputChange),
                betslipSelectedFreeBetStorage.observeSelectedFreeBet,
                betslipSelectedFreeBetStorage.observeSwitchState
            ) { outcomes, freeBetState, freeBetSwitch ->
                betSlipUiMapper.mapToParlay(
                    outcomes,
                    currencyInfo,
                    (amount as? AmountState.Data)?.amount,
                    freeBetState,
                    freeBetSwitch,
                    shouldShowOverAskBanner
                )
            }
        // Every combined emission is delivered to _betSlipLiveData.
        betSlipObservable.safeSubscribe(_betSlipLiveData)
    }

    fun changeOddsPolicyToAccept() {
        oddChangePolicyStorage.acceptOddChangePolicy = AcceptOddChangePolicy.ACCEPT
    }

    override fun handleEvent(commonBetslipEvent: CommonBetslipEvent) {
        when (commonBetslipEvent) {
            is CommonBetslipEvent.FreeBetSwitchChanged -> {
                // A free bet is chosen only when free bets are available and the switch is on. The
                // stored selection is kept if its id is still in the repository list; otherwise
                // the first free bet is used, or Clean if there is none. Example: stored id 7 with
                // a list of [3, 5] selects 3.
                val freeBetState: FreeBetState = if (isFreeBetAvailable && commonBetslipEvent.isEnabled) {
                    val freeBetId =
                        freeBetRepository.freeBets.find { freeBet ->
                            freeBet.id == (betslipSelectedFreeBetStorage.currentState as? FreeBetState.Data)?.freeBet?.id
                        }
                    if (freeBetId == null) {
                        freeBetRepository.freeBets.firstOrNull()?.let {
                            FreeBetState.Data(it)
                        } ?: FreeBetState.Clean
                    } else {
                        FreeBetState.Data(freeBetId)
                    }
                } else {
                    FreeBetState.Clean
                }

                // The first flag is true only when the repository has a free bet and the feature
                // is available; the second mirrors the toggle. The switch state is stored before
                // the selection, and both feed combineLatest, so each update can produce its own
                // slip emission.
                betslipSelectedFreeBetStorage.updateSwitchState(
                    FreeBetSwitchState(
                        freeBetRepository.hasFreeBet && isFreeBetAvailable,
                        commonBetslipEvent.isEnabled
                    )
                )
                // Turning the switch off, or finding no free bets, stores Clean and clears the
                // selection.
                betslipSelectedFreeBetStorage.updateState(freeBetState)
            }
            is CommonBetslipEvent.FreeBetPickerClicked -> {
                // Posts the repository's current list; mapToFreeBetUIModel marks the selected
                // entry.
                _openFreeBetSelectorDialog.postValue(freeBetRepository.freeBets)
            }
            is CommonBetslipEvent.DeleteOutcomeState -> {
                deleteOutcomeController.handleEvent(commonBetslipEvent)
            }
        }
    }

    /**
     * An id not found in the repository list resets the selection to Clean.
     */
    internal fun onFreeBetSelected(freeBetId: String) {
        val freeBetInfo = freeBetRepository.freeBets.find { freeBetId == it.id }
        val state =
            freeBetInfo?.let { freeBet -> FreeBetState.Data(freeBet) } ?: FreeBetState.Clean
        betslipSelectedFreeBetStorage.updateState(state)
    }

    fun openTerms() {
        sportContract.goldBetOpenTerms()
    }

    /**
     * Runs in safeLaunch. A selected free bet takes priority over overAskActionType. Without a
     * free bet, a null overAskActionType places a normal bet with the entered stake, and a
     * non-null one places an over-ask bet.
     */
    fun placeBet(overAskActionType: OverAskActionType? = null, onFinish: () -> Unit) {
        safeLaunch {
            val freeBetInfo =
                (betslipSelectedFreeBetStorage.currentState as? FreeBetState.Data)?.freeBet

            val betResult: Result<PlaceBetMultipleOutcomesSuccess, PlaceBetException>
            val stake: String

            if (freeBetInfo != null) {
                // The free bet's own amount is the stake here; any entered amount is ignored.
                stake = freeBetInfo.amount.toString()
                betResult = placeFreeBetRepository.placeParlayBet(
                    freeBetInfo.id,
                    outcomeRepository.getOutcomes()
                )
            } else if (overAskActionType == null) {
                // With no stake entered the coroutine returns here, before a bet is placed, after
                // calling onFinish.
                stake = (amount as? AmountState.Data)?.amount ?: run {
                    onFinish()
                    return@safeLaunch
                }
                betResult = outcomeAggregator.placeParlayBet(stake.toDouble())
            } else {
                betResult = outcomeAggregator.placeOverAskParlayBet(overAskActionType)
                // The over-ask stake comes from the success result's amount; on failure it is "0",
                // and the error analytics below receive that value.
                stake = betResult.takeIf { it.isSuccess }?.successValue?.amount?.toString() ?: "0"
            }

            betResult
                .ifSuccess {
                    // In order: publish the data update, finish the UI, save the stake, log
                    // analytics, open the receipt, then delete the outcomes.
                    dataUpdatePublisher.provideData(DataUpdate.PlaceBetDataUpdate())
                    onFinish()
                    // Saves the stake as a float, so "12.50" is stored as 12.5.
                    betSumStorage.lastBetSum = stake.toFloat()
                    userBetsAnalyticsEventManager.logBetPlacedSuccess(
                        betAnalyticsModelMapper.mapFromPlaceBetMultipleOutcomesSuccess(
                            stake.toDouble(),
                            PlaceBetType.PARLAY,
                            it,
                            freeBetInfo != null
                        )
                    )
                    // The receipt title depends on whether the bet type contains "GoldBet",
                    // whether a free bet was used and whether the result is an over-ask.
                    ReceiptController.openReceipt(
                        ReceiptEvent(
                            parlayResultMapper.map(
                                stake.toDouble(),
                                it,
                                freeBetInfo != null
                            ),
                            parlayResultMapper.mapTitle(
                                it.betType.contains("GoldBet"),
                                freeBetInfo != null,
                                it.isOverAsk
                            )
                        )
                    )
                    // Each returned id is converted to Long and removed from the aggregator.
                    it.ids.forEach { id ->
                        outcomeAggregator.deleteOutcome(id.toLong())
                    }
                    // Reloads free bets only after a free-bet placement.
                    if (freeBetInfo != null) freeBetRepository.loadFreeBet()
                }
            betResult
                .ifError { error ->
                    onFinish()
                    // Only the first error is handled. UnSupport returns with no analytics and no
                    // error model, but onFinish has already run.
                    error.errors.firstOrNull()?.let {
                        if (it is PlaceBetError.UnSupport) {
                            return@ifError
                        }
                        val errorState = mapPlaceBetError(it)
                        betAnalyticsModelMapper.mapFromPlaceBetError(
                            stake.toDouble(),
                            it.odds.first().toDouble(),
                            PlaceBetType.PARLAY,
                            it
                        )
                        userBetsAnalyticsEventManager.logBetPlacedFail(it.errorCode.toString())
                        // The Error model replaces the slip in LiveData until the stream emits
                        // again.
                        _betSlipLiveData.postValue(BetSlipUiModel.Error(null, errorState))
                    }
                }
        }
    }

    fun handleEvent(parlayBetslipEvent: ParlayBetEvent) {
        when (parlayBetslipEvent) {
            is ParlayBetEvent.SumChange -> {
                // Blank covers empty and whitespace-only input; both reset the stake to Clean.
                amount = if (parlayBetslipEvent.newSum.isBlank()) {
                    AmountState.Clean
                } else {
                    AmountState.Data(parlayBetslipEvent.newSum)
                }
                // Fires inputChange, so the slip is rebuilt with the new amount.
                inputChange.onNext(Any())
            }
            ParlayBetEvent.MaxBetClicked -> {
                // No inputChange is fired, so the banner appears only with the next slip emission.
                shouldShowOverAskBanner = true
            }
        }
    }
}
