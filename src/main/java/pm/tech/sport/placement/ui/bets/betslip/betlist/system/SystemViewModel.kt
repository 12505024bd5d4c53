/*
 * Builds the system-bet part of the betslip and places system bets. The init pipeline maps the
 * observed outcomes, resets the system size when their count changes, and recomputes whenever
 * inputChange fires. It then combines that with the selected free bet and the switch state and
 * posts a BetSlipUiModel into betSlipLiveData. UI events come in through the two handleEvent
 * overloads and onFreeBetSelected, which write into the storages or the amount field so the
 * pipeline recomputes. placeBet reads the same storages, places a free, over-ask or regular bet,
 * and routes the result to onPlaceBetSuccess or onPlaceBetError; both call onFinish.
 */
package pm.tech.sport.placement.ui.bets.betslip.betlist.system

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
import pm.tech.sport.placement.ui.bets.FreeBetState
import pm.tech.sport.placement.ui.bets.mapPlaceBetError
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.BetslipSelectedFreeBetStorage
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.IDeleteOutcomeController
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.ReceiptController
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.ReceiptEvent
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.simple
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.ui.models.BetSlipUiModel
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.viewholders.CommonBetslipEvent
import pm.tech.sport.placement.ui.bets.betslip.betlist.system.mappers.SystemMapper
import pm.tech.sport.placement.ui.bets.betslip.betlist.system.mappers.SystemOddCalculator
import pm.tech.sport.placement.ui.bets.betslip.betlist.system.mappers.SystemResultMapper
import pm.tech.sport.placement.ui.bets.betslip.betlist.system.ui.SystemBetEvent
import pm.tech.sport.placement.ui.bets.betslip.toolbar.SystemSizeStorage
import pm.tech.sport.placement.ui.bets.quickbet.FreeBetSwitchState

import tech.pm.rxlite.api.BehaviorSubject
import tech.pm.rxlite.api.combineLatest
import tech.pm.rxlite.api.doOnNext
import tech.pm.rxlite.api.map
import tech.pm.rxlite.api.trigger

/**
 * isFreeBetAvailable is checked together with the repository's free bets each time the free-bet
 * switch changes; false keeps the selection Clean and the switch hidden.
 */
class SystemViewModel(
    lifecycle: Lifecycle,
    outcomesCenter: OutcomesCenter,
    private val sportContract: BetsContract,
    private val outcomeMapper: OutcomeMapper,
    private val systemOddCalculator: SystemOddCalculator,
    private val systemMapper: SystemMapper,
    private val outcomeAggregator: OutcomeAggregator,
    private val oddChangePolicyStorage: OddChangePolicyStorage,
    private val betSumStorage: BetSumStorage,
    private val systemResultMapper: SystemResultMapper,
    private val betAnalyticsModelMapper: BetAnalyticsModelMapper,
    private val dataUpdatePublisher: DataUpdatePublisher,
    private val userBetsAnalyticsEventManager: UserBetsAnalyticsEventManager,
    private val outcomeRepository: OutcomeRepository,
    private val betslipSelectedFreeBetStorage: BetslipSelectedFreeBetStorage,
    private val freeBetRepository: FreeBetRepository,
    private val placeFreeBetRepository: PlaceFreeBetRepository,
    private val freeBetItemUIMapper: FreeBetItemMapper,
    private val isFreeBetAvailable: Boolean,
    private val systemSizeStorage: SystemSizeStorage,
) : ViewModel(lifecycle), IDeleteOutcomeController {

    /**
     * Holds the raw FreeBetInfo list. The exposed LiveData maps each emission through
     * mapToFreeBetUIModel, so the selected mark reflects the storage at the moment of mapping, not
     * at the moment of posting.
     */
    private val _openFreeBetSelectorDialog: MutableLiveData<List<FreeBetInfo>> = MutableLiveData()
    internal val openFreeBetSelectorDialog: LiveData<List<FreeBetItemUIModel>> =
        _openFreeBetSelectorDialog.map(::mapToFreeBetUIModel)

    /**
     * DeleteOutcomeState events received by handleEvent are forwarded to this controller
     * unchanged.
     */
    private val deleteOutcomeController: IDeleteOutcomeController = simple()

    private val _betSlipLiveData: MutableLiveData<BetSlipUiModel?> = MutableLiveData()
    internal val betSlipLiveData: LiveData<BetSlipUiModel?> = _betSlipLiveData

    /**
     * Seeded with one value at creation. SystemSizeChange and SumChange push new values so the
     * pipeline rebuilds the model with the latest amount and system size.
     */
    private var inputChange = BehaviorSubject<Any>().also { it.onNext(Any()) }
    /**
     * Raw text of the typed sum. mapToSystem receives it as text, and it is parsed to a number
     * only in placeBet.
     */
    private var amount = ""

    @Volatile
    private var currentAmountOfOutcomes: Int = 0
    /**
     * Set by MaxBetClicked and cleared only when the outcome list becomes empty. MaxBetClicked
     * pushes nothing into inputChange, so the banner appears on the next recompute.
     */
    private var shouldShowOverAskBanner: Boolean = false

    init {
        // The lambda reads amount, systemSize and the banner flag at combine time, not at
        // subscription, so changes to these fields show on the next emission.
        safeSubscribe(
            outcomesCenter
                .observeOutcomes()
                .map { outcomeMapper.mapToBetOutcomes(it) }
                .doOnNext { outcomes ->
                    // When amount of outcomes change, set system size to default (DEFAULT_SYSTEM_SIZE)
                    if (currentAmountOfOutcomes != outcomes.size) {
                        // Because the count starts at 0, the first non-empty emission also resets
                        // the size. For example, going from 3 outcomes to 4 drops a chosen size of
                        // 3 back to the default, while a re-emission with 4 outcomes keeps it.
                        currentAmountOfOutcomes = outcomes.size
                        systemSizeStorage.systemSize = DEFAULT_SYSTEM_SIZE

                        // Don`t show Overask notification in case of count of outcomes = 0
                        if (outcomes.isEmpty()) {
                            // This is the only place the banner flag is cleared.
                            shouldShowOverAskBanner = false
                        }
                    }
                }
                .trigger(inputChange)
                .combineLatest(
                    betslipSelectedFreeBetStorage.observeSelectedFreeBet,
                    betslipSelectedFreeBetStorage.observeSwitchState
                ) { outcomes, selectedFreeBet, freeBetSwitchState ->

                    systemMapper.mapToSystem(
                        outcomes,
                        sportContract.currency,
                        amount,
                        systemSizeStorage.systemSize,
                        selectedFreeBet,
                        freeBetSwitchState,
                        shouldShowOverAskBanner
                    )
                },
            _betSlipLiveData
        )
    }

    /**
     * Marks the item whose id matches the free bet held in the storage. When no free bet is
     * selected, the compared id is null.
     */
    private fun mapToFreeBetUIModel(freeBets: List<FreeBetInfo>): List<FreeBetItemUIModel> {
        val selectedFreeBetId = (betslipSelectedFreeBetStorage.currentState as? FreeBetState.Data)?.freeBet?.id

        val freeBetsUIList = freeBets.map { freeBetInfo ->
            freeBetItemUIMapper.mapToItemUIModel(freeBetInfo)
        }
        // Flips the flag on the mapped item itself, and only on the first match.
        freeBetsUIList.find { it.id == selectedFreeBetId }?.isItemSelected = true

        return freeBetsUIList
    }

    /**
     * Calls onFinish first, so the caller is told even when nothing is shown. Only the first error
     * counts; an empty error list or an UnSupport error posts nothing.
     */
    private fun onPlaceBetError(exception: PlaceBetException, safeAmount: Double, onFinish: () -> Unit) {
        onFinish.invoke()

        val firstError = exception.errors.firstOrNull()

        when (firstError) {
            is PlaceBetError.UnSupport -> {
                // Unsupported errors are not shown here
            }
            else -> {
                firstError?.let { error ->
                    val betError = mapPlaceBetError(error)
                    // The total odd uses the error's odds and the current system size and goes
                    // only into the analytics mapping.
                    val coefficient = systemOddCalculator.getTotalOdd(error.odds, systemSizeStorage.systemSize)
                    betAnalyticsModelMapper.mapFromPlaceBetError(
                        betAmount = safeAmount,
                        calculatedOdd = coefficient,
                        placeBetType = PlaceBetType.SYSTEM,
                        placeBetError = error
                    )
                    userBetsAnalyticsEventManager.logBetPlacedFail(error.errorCode.toString())
                    // Posts an Error model with a null first argument and the mapped error.
                    _betSlipLiveData.postValue(BetSlipUiModel.Error(null, betError))
                }
            }
        }
    }

    /**
     * Publishes the data update and calls onFinish before storing the sum, logging, opening the
     * receipt and removing the placed outcomes.
     */
    private fun onPlaceBetSuccess(
        response: PlaceBetMultipleOutcomesSuccess,
        safeAmount: Double,
        onFinish: () -> Unit,
        isFreeBet: Boolean,
        isOverAsk: Boolean
    ) {
        dataUpdatePublisher.provideData(DataUpdate.PlaceBetDataUpdate())
        onFinish.invoke()

        // Stores the amount as a Float, which the next bet can read as the last sum.
        betSumStorage.lastBetSum = safeAmount.toFloat()

        systemOddCalculator.getTotalOdd(
            response.odds.map { it.toDouble() },
            systemSizeStorage.systemSize
        )
        // A case-sensitive substring check. Any bet type containing "GoldBet" switches the receipt
        // title.
        val isGoldBet = response.betType.contains("GoldBet")
        userBetsAnalyticsEventManager.logBetPlacedSuccess(
            betAnalyticsModelMapper.mapFromPlaceBetMultipleOutcomesSuccess(
                betAmount = safeAmount,
                placeBetType = PlaceBetType.SYSTEM,
                response = response,
                freeBet = isFreeBet
            )
        )

        ReceiptController.openReceipt(
            ReceiptEvent(
                items = systemResultMapper.map(safeAmount, systemSizeStorage.systemSize, response, isFreeBet),
                toolbarTitleText = systemResultMapper.mapTitle(itemsContainsGoldBetType = isGoldBet, isFreeBet = isFreeBet, isOverAsk = isOverAsk)
            )
        )
        // Runs last, after the receipt items have been built with the current system size. Each
        // response id is converted to Long and removed from the aggregator.
        response.ids.forEach { id -> outcomeAggregator.deleteOutcome(id.toLong()) }
    }

    /**
     * No amount is sent. The bet uses the free bet's id, all outcomes from the repository and the
     * current system size.
     */
    private suspend fun placeFreeBet(freeBet: FreeBetInfo): Result<PlaceBetMultipleOutcomesSuccess, PlaceBetException> {
        return placeFreeBetRepository.placeSystemBet(
            freeBetId = freeBet.id,
            outcomes = outcomeRepository.getOutcomes(),
            systemSize = systemSizeStorage.systemSize
        )
    }

    /**
     * Only writes the stored policy. Nothing pushes inputChange, so the betslip model is not
     * rebuilt.
     */
    internal fun changeOddsPolicyToAccept() {
        oddChangePolicyStorage.acceptOddChangePolicy = AcceptOddChangePolicy.ACCEPT
    }

    override fun handleEvent(commonBetslipEvent: CommonBetslipEvent) {
        when (commonBetslipEvent) {
            is CommonBetslipEvent.FreeBetSwitchChanged -> {
                // Keeps the current selection if the repository still lists it, else takes the
                // first free bet, else Clean. For example, with free bets [A, B]: selected B stays
                // B, selected C becomes A, and an empty list gives Clean.
                val freeBet = if (isFreeBetAvailable && commonBetslipEvent.isEnabled) {
                    val currentSelectedFreeBetId = (betslipSelectedFreeBetStorage.currentState as? FreeBetState.Data)?.freeBet?.id
                    freeBetRepository.freeBets.firstOrNull { it.id == currentSelectedFreeBetId }?.let(FreeBetState::Data)
                        ?: freeBetRepository.freeBets.firstOrNull()?.let(FreeBetState::Data)
                        ?: FreeBetState.Clean
                } else {
                    FreeBetState.Clean
                }
                // isChecked follows the event even when no free bet was found, while isVisible
                // also needs the repository to report a free bet.
                betslipSelectedFreeBetStorage.updateSwitchState(
                    FreeBetSwitchState(
                        isVisible = freeBetRepository.hasFreeBet && isFreeBetAvailable,
                        isChecked = commonBetslipEvent.isEnabled
                    )
                )
                // Applied after the switch state, so storage observers see the switch change
                // first.
                betslipSelectedFreeBetStorage.updateState(freeBet)
            }

            is CommonBetslipEvent.FreeBetPickerClicked -> {
                // Posts the raw list; the selected flag is added in openFreeBetSelectorDialog's
                // mapping.
                _openFreeBetSelectorDialog.postValue(freeBetRepository.freeBets)
            }
            is CommonBetslipEvent.DeleteOutcomeState -> {
                deleteOutcomeController.handleEvent(commonBetslipEvent)
            }
        }
    }

    /**
     * Handles size and sum changes by storing the value and pushing inputChange. A max-bet click
     * only raises the banner flag.
     */
    internal fun handleEvent(systemBetEvent: SystemBetEvent) {
        when (systemBetEvent) {
            is SystemBetEvent.SystemSizeChange -> {
                // Overwritten again with DEFAULT_SYSTEM_SIZE whenever the outcome count changes.
                systemSizeStorage.systemSize = systemBetEvent.systemSize
                inputChange.onNext(Any())
            }
            is SystemBetEvent.SumChange -> {
                this.amount = systemBetEvent.newSum
                inputChange.onNext(Any())
            }
            is SystemBetEvent.MaxBetClicked -> {
                shouldShowOverAskBanner = true
            }
        }
    }

    /**
     * An id that is not in the repository's list clears the selection to Clean instead of keeping
     * the old one.
     */
    internal fun onFreeBetSelected(freeBetId: String) {
        val selectedFreeBet = freeBetRepository.freeBets.firstOrNull { freeBetId == it.id }
        val freeBetState = selectedFreeBet?.let { freeBet -> FreeBetState.Data(freeBet) } ?: FreeBetState.Clean
        betslipSelectedFreeBetStorage.updateState(freeBetState)
    }

    fun openTerms() {
        sportContract.goldBetOpenTerms()
    }

    /**
     * Branch priority: a selected free bet wins even when overAskActionType is given. Otherwise a
     * non-null overAskActionType places an over-ask bet, and otherwise the typed sum is used.
     */
    internal fun placeBet(overAskActionType: OverAskActionType? = null, onFinish: () -> Unit) {
        safeLaunch(
            block = {
                val selectedFreeBet = (betslipSelectedFreeBetStorage.currentState as? FreeBetState.Data)?.freeBet

                val safeAmount: Double
                val result: Result<PlaceBetMultipleOutcomesSuccess, PlaceBetException>
                if (selectedFreeBet != null) {
                    // The stake comes from the free bet, not from the typed sum.
                    safeAmount = selectedFreeBet.amount

                    result = placeFreeBet(selectedFreeBet)
                } else if (overAskActionType == null) {
                    // An empty or non-numeric sum returns without placing a bet, after calling
                    // onFinish.
                    safeAmount = amount.toDoubleOrNull() ?: run {
                        onFinish.invoke()
                        return@safeLaunch
                    }
                    // Example: a typed "10.5" places 10.5 with the stored system size.
                    result = outcomeAggregator.placeSystemBet(safeAmount, systemSizeStorage.systemSize)
                } else {
                    // The over-ask amount is unknown before the call. It is read from the
                    // response, and a failure, or a success without an amount, leaves 0.0 for
                    // error analytics.
                    result = outcomeAggregator.placeOverAskSystemBet(systemSizeStorage.systemSize, overAskActionType)
                    safeAmount = if (result.isSuccess) {
                        result.successValue?.amount ?: 0.0
                    } else 0.0
                }
                result
                    .ifSuccess { response ->
                        onPlaceBetSuccess(
                            response = response,
                            safeAmount = safeAmount,
                            onFinish = onFinish,
                            isFreeBet = selectedFreeBet != null,
                            isOverAsk = response.isOverAsk
                        )
                        // After a successful free bet, the free-bet list is reloaded so the spent
                        // one can drop out of the repository.
                        if (selectedFreeBet != null) {
                            freeBetRepository.loadFreeBet()
                        }
                    }
                result
                    .ifError { exception ->
                        onPlaceBetError(exception, safeAmount, onFinish)
                    }
            }
        )
    }

    companion object {
        /**
         * System size applied whenever the number of outcomes changes.
         */
        const val DEFAULT_SYSTEM_SIZE = 2
    }
}
