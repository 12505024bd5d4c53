/*
 * Runs the ordinary-bet betslip screen. It keeps a stake for each outcome in a BehaviorSubject and
 * combines it with the current outcomes, the selected free bet and the free-bet switch state. The
 * result is mapped into a BetSlipUiModel and pushed to LiveData. UI events edit stakes, flag
 * max-bet clicks, toggle or pick free bets and delete outcomes. placeBet reads the stakes and
 * places a free bet, an over-ask ordinary bet or a plain set of ordinary bets; on any success it
 * logs analytics, opens a receipt and drops the placed outcomes, otherwise it posts the first
 * error.
 */
package pm.tech.sport.placement.ui.bets.betslip.betlist.ordinary

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import pm.tech.sport.analytics.BetAnalyticsModelMapper
import pm.tech.sport.analytics.UserBetsAnalyticsEventManager
import pm.tech.sport.analytics.models.PlaceBetType
import pm.tech.sport.bets.BetsContract
import pm.tech.sport.bets.common.BetOutcome
import pm.tech.sport.bets_info.OutcomeRepository
import pm.tech.sport.bets_info.OutcomesCenter
import pm.tech.sport.bets_info.database.OutcomeItem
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
import pm.tech.sport.placement.data.rest.pojo.PlaceBetSuccess
import pm.tech.sport.placement.domain.OutcomeAggregator
import pm.tech.sport.placement.ui.bets.AmountState
import pm.tech.sport.placement.ui.bets.FreeBetState
import pm.tech.sport.placement.ui.bets.mapPlaceBetError
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.BetslipSelectedFreeBetStorage
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.IDeleteOutcomeController
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.ReceiptController
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.ReceiptEvent
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.simple
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.ui.models.BetSlipUiModel
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.viewholders.CommonBetslipEvent
import pm.tech.sport.placement.ui.bets.betslip.betlist.ordinary.mapper.OrdinaryMapper
import pm.tech.sport.placement.ui.bets.betslip.betlist.ordinary.mapper.OrdinaryResultMapper
import pm.tech.sport.placement.ui.bets.betslip.betlist.ordinary.ui.OrdinaryBetEvent
import pm.tech.sport.placement.ui.bets.quickbet.FreeBetSwitchState
import tech.pm.rxlite.api.BehaviorSubject
import tech.pm.rxlite.api.combineLatest
import tech.pm.rxlite.api.doOnNext
import tech.pm.rxlite.api.map

/**
 * Also serves as an IDeleteOutcomeController, though delete events are forwarded to the controller
 * built by simple().
 */
class OrdinaryViewModel(
    lifecycle: Lifecycle,
    outcomesCenter: OutcomesCenter,
    internal val outcomeAggregator: OutcomeAggregator,
    private val outcomeMapper: OutcomeMapper,
    private val uiMapper: OrdinaryMapper,
    private val sportContract: BetsContract,
    private val oddChangePolicyStorage: OddChangePolicyStorage,
    internal val betSumStorage: BetSumStorage,
    internal val ordinaryResultMapper: OrdinaryResultMapper,
    internal val betAnalyticsModelMapper: BetAnalyticsModelMapper,
    internal val dataUpdatePublisher: DataUpdatePublisher,
    internal val userBetsAnalyticsEventManager: UserBetsAnalyticsEventManager,
    private val betslipSelectedFreeBetStorage: BetslipSelectedFreeBetStorage,
    internal val freeBetRepository: FreeBetRepository,
    internal val placeFreeBetRepository: PlaceFreeBetRepository,
    private val freeBetItemUIMapper: FreeBetItemMapper,
    private val outcomeRepository: OutcomeRepository,
    private val isFreeBetAvailable: Boolean
) : ViewModel(lifecycle), IDeleteOutcomeController {

    /**
     * Set from each outcomes emission; free bets are offered and placed only while this is exactly
     * 1.
     */
    internal var outcomesCount: Int = 0
        private set

    /**
     * Filled by FreeBetPickerClicked with the repository's raw list; observers receive it already
     * mapped to UI models with the current selection flagged.
     */
    private val _openFreeBetSelectorDialog = MutableLiveData<List<FreeBetInfo>>()
    internal val openFreeBetSelectorDialog: LiveData<List<FreeBetItemUIModel>> =
        _openFreeBetSelectorDialog.map(::mapToFreeBetUIModel)

    private val deleteOutcomeController: IDeleteOutcomeController = simple()

    private val _betSlipLiveData = MutableLiveData<BetSlipUiModel>()
    val betSlipLiveData: LiveData<BetSlipUiModel> = _betSlipLiveData

    /**
     * Maps outcome id to its stake; changeAmount and initDefAmount mutate the same HashMap
     * instance in place and re-emit it, and placeBet re-emits its own working map, so readers of
     * lastValue see the latest mutations.
     */
    internal val amountsSubject = BehaviorSubject<HashMap<Long, AmountState>>()
    /**
     * Ids of outcomes whose max-bet button was clicked; handed to the mapper on every emission and
     * pruned when outcomes disappear.
     */
    private val outcomesIdWithMaxBetEvent = mutableSetOf<Long>()

    /**
     * Bundles the three inner sources so the outer combineLatest can add the switch state as a
     * fourth input.
     */
    data class OrdinaryData(
        val outcomes: List<BetOutcome>,
        val amounts: HashMap<Long, AmountState>,
        val selectedFreeBet: FreeBetState
    )

    init {
        // Seeds an empty map so lastValue is non-null before the first outcomes emission reaches
        // initDefAmount and before changeAmount's requireNotNull.
        amountsSubject.onNext(hashMapOf())
        // Re-maps the whole UI model whenever the outcomes, stakes, selected free bet or switch
        // state emit.
        combineLatest(
            combineLatest(
                outcomesCenter.observeOutcomes()
                    .map(outcomeMapper::mapToBetOutcomes)
                    .doOnNext { outcomes ->
                        outcomesIdWithMaxBetEvent.removeAll(outcomesIdWithMaxBetEvent - outcomes.map { it.id })
                        // Max-bet flags of outcomes no longer listed have just been dropped, so
                        // flags {1, 2} with outcomes 2 and 3 leave {2}.
                        outcomesCount = outcomes.size
                        // Adds default stakes only for new ids and re-emits the stake map, which
                        // drives another pass through the combine.
                        initDefAmount(outcomes.map { it.id })
                    },
                amountsSubject,
                betslipSelectedFreeBetStorage.observeSelectedFreeBet
                    .map(::mapFreeBetState)
            ) { outcomes, amounts, selectedFreeBet ->
                OrdinaryData(
                    outcomes,
                    amounts,
                    selectedFreeBet
                )
            },
            betslipSelectedFreeBetStorage.observeSwitchState
        ) { data, switchState ->
            uiMapper.map(
                data.outcomes,
                sportContract.currency,
                data.amounts,
                data.selectedFreeBet,
                switchState,
                outcomesIdWithMaxBetEvent
            )
        }
            .safeSubscribe(_betSlipLiveData)
    }

    /**
     * A null sum marks the outcome Clean rather than removing it, so initDefAmount will not refill
     * it later.
     */
    private fun changeAmount(outcomeId: Long, betSum: String?) {
        requireNotNull(amountsSubject.lastValue).apply {
            this[outcomeId] = betSum?.let(AmountState::Data) ?: AmountState.Clean
        }.also(this@OrdinaryViewModel.amountsSubject::onNext)
    }

    /**
     * With a free bet and one outcome this builds a fresh map holding only that outcome, staked at
     * the free bet's amount; otherwise it returns the live shared map, so placeBet's later edits
     * change subject state directly.
     */
    private fun getAmounts(freeBet: FreeBetInfo?, firstOutcome: OutcomeItem): HashMap<Long, AmountState> =
        if (freeBet != null && outcomesCount == 1) hashMapOf(firstOutcome.id to AmountState.Data(freeBet.amount.toString()))
        else requireNotNull(amountsSubject.lastValue)

    /**
     * Reports at most one failure: the first outcome whose error list is non-empty, and only its
     * first error.
     */
    internal fun handleErrors(
        amounts: HashMap<Long, AmountState>,
        result: Map<Long, Result<PlaceBetSuccess, PlaceBetException>>
    ) {
        result
            .filter { it.value.isError }
            .filter { it.value.errorValue.errors.isNotEmpty() }
            .takeIf { it.isNotEmpty() }
            ?.let { errsMap ->
                val outcomeId = errsMap.keys.first()
                // Returns from handleErrors itself, because let is inline; the filters above
                // already guarantee a non-empty list here.
                val errsList = errsMap[outcomeId]?.errorValue?.errors ?: return

                val error = errsList.first()

                // skip error for unsupported bet
                if (error is PlaceBetError.UnSupport) return

                // Posts an error model tied to the outcome id so the screen can show it beside
                // that outcome.
                val err = mapPlaceBetError(error)
                _betSlipLiveData.postValue(BetSlipUiModel.Error(outcomeId, err))
                (amounts[outcomeId] as? AmountState.Data)
                    ?.amount
                    ?.toDoubleOrNull()
                    ?.apply {
                        // Analytics run only when the stake is Data that parses as a number, using
                        // the first odds value carried by the error.
                        betAnalyticsModelMapper.mapFromPlaceBetError(
                            this,
                            error.odds.first().toDouble(),
                            PlaceBetType.ORDINARY,
                            error
                        )

                        // The failure event carries only the error code as text.
                        userBetsAnalyticsEventManager.logBetPlacedFail(error.errorCode.toString())
                    }
            }
    }

    /**
     * The default is the stored bet sum, read with the currency minimum passed to getBetSum and
     * then formatted; stakes already present, including Clean ones, are kept.
     */
    private fun initDefAmount(ids: List<Long>) {
        val defaultBetSum = formatAmount(betSumStorage.getBetSum(sportContract.currency.minBet))
        // Returns without emitting if the subject has no value yet, which the seeding in init
        // prevents.
        val amounts = amountsSubject.lastValue ?: return
        ids.forEach { id ->
            if (amounts[id] == null) {
                amounts[id] = AmountState.Data(amount = defaultBetSum)
            }
        }
        amountsSubject.onNext(amounts)
    }

    /**
     * Applied only when the stored selection emits, so it uses outcomesCount as it stands at that
     * moment; with two or more outcomes the UI always sees no free bet.
     */
    private fun mapFreeBetState(currentState: FreeBetState): FreeBetState =
        if (outcomesCount > 1) {
            FreeBetState.Clean
        } else {
            currentState
        }

    /**
     * Flags the first UI model whose id matches the selected free bet; with no selection nothing
     * is flagged.
     */
    private fun mapToFreeBetUIModel(freeBets: List<FreeBetInfo>): List<FreeBetItemUIModel> {
        val itemToSelect = betslipSelectedFreeBetStorage.currentState.let { freeBetState ->
            if (freeBetState is FreeBetState.Data) {
                freeBetState.freeBet.id
            } else {
                null
            }
        }

        return freeBets.map { freeBetItemUIMapper.mapToItemUIModel(it) }.apply {
            this.firstOrNull { freeBetUIModel -> freeBetUIModel.id == itemToSelect }?.isItemSelected =
                true
        }
    }

    fun changeOddsPolicyToAccept() {
        oddChangePolicyStorage.acceptOddChangePolicy = AcceptOddChangePolicy.ACCEPT
    }

    /**
     * The view's shared betslip events arrive here; delete events go straight to the delegate
     * controller.
     */
    override fun handleEvent(commonBetslipEvent: CommonBetslipEvent) {
        when (commonBetslipEvent) {
            is CommonBetslipEvent.FreeBetSwitchChanged -> {
                // Enabling keeps the previously chosen free bet if the repository still has it,
                // otherwise takes its first one, otherwise Clean; disabling, the feature being off
                // or more than one outcome always give Clean.
                val freeBetState = if (isFreeBetAvailable && commonBetslipEvent.isEnabled && outcomesCount == 1) {
                    freeBetRepository.freeBets.firstOrNull {
                        it.id == (betslipSelectedFreeBetStorage.currentState as? FreeBetState.Data)?.freeBet?.id
                    }
                        ?.let(FreeBetState::Data)
                        ?: freeBetRepository.freeBets.firstOrNull()?.let(FreeBetState::Data)
                        ?: FreeBetState.Clean
                } else {
                    FreeBetState.Clean
                }
                // The switch shows only when the repository has a free bet and the feature is on;
                // its checked flag follows the event even when the state falls back to Clean. It
                // is updated before the selection.
                betslipSelectedFreeBetStorage.updateSwitchState(
                    FreeBetSwitchState(isVisible = freeBetRepository.hasFreeBet && isFreeBetAvailable, isChecked = commonBetslipEvent.isEnabled)
                )
                betslipSelectedFreeBetStorage.updateState(freeBetState)
            }
            is CommonBetslipEvent.FreeBetPickerClicked -> _openFreeBetSelectorDialog.postValue(freeBetRepository.freeBets)
            is CommonBetslipEvent.DeleteOutcomeState -> deleteOutcomeController.handleEvent(commonBetslipEvent)
        }
    }

    /**
     * An id not found in the repository clears the selection.
     */
    internal fun onFreeBetSelected(freeBetId: String) {
        betslipSelectedFreeBetStorage.updateState(
            freeBetRepository.freeBets.firstOrNull { it.id == freeBetId }?.let(FreeBetState::Data) ?: FreeBetState.Clean
        )
    }

    fun openTerms() {
        sportContract.goldBetOpenTerms()
    }

    @Suppress("NestedBlockDepth")
    fun placeBet(
        outcomeId: Long? = null,
        overAskActionType: OverAskActionType? = null,
        onFinish: () -> Unit,
    ) {
        // The free bet matters only with exactly one outcome; every later free-bet branch repeats
        // that check.
        val selectedFreeBet = (betslipSelectedFreeBetStorage.currentState as? FreeBetState.Data)?.freeBet
        // With no stored outcome this returns before onFinish is called.
        val firstOutcome = outcomeRepository.getOutcomes().firstOrNull() ?: return
        val amounts = getAmounts(selectedFreeBet, firstOutcome)
        // Keeps only numeric Data stakes at or above the currency minimum; with minimum 0.5 and
        // stakes {1: "2", 2: "0.1", 3: "abc"} only 1 to 2.0 remains.
        val validAmounts = amounts
            .mapNotNull { entry ->
                val amount = (entry.value as? AmountState.Data)?.amount?.toDoubleOrNull()
                    ?: return@mapNotNull null

                if (amount < sportContract.currency.minBet) return@mapNotNull null

                entry.key to amount
            }
            .toMap(mutableMapOf())

        safeLaunch {
            val betsResult: Map<Long, Result<PlaceBetSuccess, PlaceBetException>> = when {
                // A free bet wins over an over-ask retry even when both over-ask arguments are
                // given.
                selectedFreeBet != null && outcomesCount == 1 -> {
                    val result = placeFreeBetRepository.placeSingleBet(
                        freeBetId = selectedFreeBet.id,
                        outcome = firstOutcome
                    )

                    mapOf(firstOutcome.id to result)
                }
                outcomeId != null && overAskActionType != null -> {
                    // The over-ask outcome is passed separately, so it is removed from the regular
                    // stakes to avoid placing it twice.
                    validAmounts.remove(outcomeId)
                    outcomeAggregator.placeSeveralOverAskOrdinary(validAmounts, outcomeId, overAskActionType)
                }
                else -> outcomeAggregator.placeSeveralOrdinary(validAmounts)
            }

            val successResponses = betsResult
                .filter { it.value.isSuccess }

            // Publishes the success count even when it is zero.
            dataUpdatePublisher.provideData(
                DataUpdate.PlaceBetDataUpdate(
                    successResponses.size
                )
            )
            // onFinish runs before the receipt is opened or errors are shown.
            onFinish()

            if (successResponses.isNotEmpty()) {
                val successBets = successResponses.map { successResponse ->
                    successResponse.key to successResponse.value.successValue
                }
                val isOverAsk = successBets.any { it.second.isOverAsk }

                successBets.forEach { response ->
                    if (overAskActionType != null && outcomeId != null) {
                        val amount = response.second.amount
                        if (amount != null) {
                            val amountDouble = amount.toDouble()
                            amounts[response.first] = AmountState.Data(amountDouble.toString())
                            validAmounts[response.first] = amountDouble
                        }
                    }

                    amounts[response.first]
                        ?.let { (it as? AmountState.Data)?.amount?.toDoubleOrNull() }
                        ?.let { amount ->
                            betAnalyticsModelMapper.mapFromPlaceBetSuccess(
                                amount,
                                PlaceBetType.ORDINARY,
                                response.second,
                                selectedFreeBet
                            )
                        }?.let { successBet ->
                            userBetsAnalyticsEventManager.logBetPlacedSuccess(successBet)
                        }
                }
                // Saves the largest valid stake; stakes {1: 2.0, 2: 5.0} store 5.0.
                validAmounts.values.maxOrNull()?.let { betSumStorage.lastBetSum = it.toFloat() }
                // The receipt title uses the gold-bet wording if any placed bet's type contains
                // "GoldBet".
                val isGold = successResponses.toList().any { it.second.successValue.betType.contains("GoldBet") }

                ReceiptController.openReceipt(
                    ReceiptEvent(
                       items = ordinaryResultMapper.map(
                            amounts = amounts,
                            placedBets = successResponses.map { it.key to it.value.successValue },
                            isFreeBet = selectedFreeBet != null && outcomesCount == 1
                        ),
                       toolbarTitleText = ordinaryResultMapper.mapTitle(
                           itemsContainsGoldBetType = isGold,
                           isFreeBet = selectedFreeBet != null && outcomesCount == 1,
                           isOverAsk = isOverAsk
                       )
                    )
                )

                // Placed outcomes lose their stake entries and are deleted through the aggregator.
                successResponses.forEach {
                    amounts.remove(it.key)
                    outcomeAggregator.deleteOutcome(it.key)
                }
                // A spent free bet means the repository's list must be reloaded.
                if (selectedFreeBet != null && outcomesCount == 1) {
                    freeBetRepository.loadFreeBet()
                }
            } else {
                // Errors are reported only when nothing succeeded; a partial success shows just
                // the receipt.
                handleErrors(amounts, betsResult)
            }
            // In the free-bet case this emits the one-entry map from getAmounts, replacing the
            // shared stake map: empty after a success, holding the free-bet stake after a failure.
            amountsSubject.onNext(amounts)
        }
    }

    /**
     * A max-bet click only records the id and emits nothing, so the flag shows up on the next
     * emission from any source.
     */
    fun handleEvent(ordinaryBetEvent: OrdinaryBetEvent) {
        when (ordinaryBetEvent) {
            is OrdinaryBetEvent.OutcomeSumChange ->
                changeAmount(ordinaryBetEvent.outcomeId, ordinaryBetEvent.newSum)
            is OrdinaryBetEvent.MaxBetClicked ->
                outcomesIdWithMaxBetEvent.add(ordinaryBetEvent.outcomeId)
        }
    }
}
