/*
 * Keeps the outcomes selected in the outcome repository in step with live outcome data from the
 * API. Each repository emission refreshes a cached set of outcome queries and notifies selection
 * observers. It also drives a diff that opens or closes one API subscription per selected outcome,
 * tracked in the shared subscribedOutcomes map. API streams of finished outcomes and of outcome
 * updates are written back into the repository. changeOutcomeState adds or removes an outcome in
 * the repository, which then flows through the same pipeline.
 */
package pm.tech.sport.bets_info

import pm.tech.sport.bets_info.database.OutcomeItem
import pm.tech.sport.codegen.SingleOutcomeEntity
import pm.tech.sport.codegen.SingleOutcomeKey
import pm.tech.sport.common.IOutcomeActionHandler
import pm.tech.sport.common.OutcomeNavigationPlace
import pm.tech.sport.common.formatter.convertOdd
import pm.tech.sport.common.oddview.OutcomeQuery
import pm.tech.sport.dfapi.api.OutcomesApi
import pm.tech.sport.dfapi.api.subscription.DfSubscription
import pm.tech.sport.tools.Destroyable
import tech.pm.rxlite.api.BehaviorSubject
import tech.pm.rxlite.api.Observable
import tech.pm.rxlite.api.Subscription
import tech.pm.rxlite.api.doOnNext
import tech.pm.rxlite.api.map
import java.util.concurrent.atomic.AtomicReference

class OutcomesCenter(
    private val outcomeRepository: OutcomeRepository,
    private val outcomeMapper: OutcomeMapper,
    private val outcomesApi: OutcomesApi,
    private val outcomeItemCreator: OutcomeItemCreator,
    private val subscribedOutcomes: MutableMap<SingleOutcomeKey, DfSubscription>,
    private val outcomesAnalyticsManager: OutcomesAnalyticsManager
) : IOutcomeActionHandler, Destroyable {

    /**
     * Seeded with a placeholder so it holds a value before the repository first emits; later
     * values are the current set of selected queries.
     */
    private val selectedOutcomeChanges = BehaviorSubject<Any>().apply { onNext(Any()) }
    private val subscriptions = mutableListOf<Subscription>()
    private val selectedOutcomesReference = AtomicReference<Set<OutcomeQuery>>(emptySet())

    init {
        // The cached set and change signal are updated before the keys are diffed, so readers of
        // selectedOutcomes see the new selection by the time API subscriptions change.
        subscriptions += outcomeRepository.observeOutcomes()
            .doOnNext(this::updateSelectedOutcomesSet)
            .map(outcomeMapper::mapToSingleOutcomeKey)
            .subscribe(this::handleSelectedOutcomesChanges)
        subscriptions += outcomesApi.observeFinishedOutcomes()
            .subscribe(this::handleFinishedOutcomes)
        subscriptions += outcomesApi.observeAllOutcomes()
            .subscribe(this::handleOutcomeUpdates)
    }

    fun observeOutcomes(): Observable<List<OutcomeItem>> = outcomeRepository.observeOutcomes()

    fun observeSelectedOutcomeChanges(): Observable<Any> = selectedOutcomeChanges

    val selectedOutcomes: Set<OutcomeQuery> get() = selectedOutcomesReference.get()

    /**
     * Strictly below the limit: with 99 selected this is true, with 100 it is false.
     */
    val canOutcomeBeSelected: Boolean get() = selectedOutcomes.count() < MAX_OUTCOMES

    private fun handleFinishedOutcomes(outcomeKeys: List<SingleOutcomeKey>) {
        outcomeRepository.markOutcomesAsRemoveFromLine(outcomeKeys.map(outcomeMapper::mapToOutcomeQuery))
    }

    private fun handleOutcomeUpdates(outcomes: List<SingleOutcomeEntity>) {
        val updates = outcomes.map {
            // Only the frozen flag and the converted odd are passed on to the repository.
            outcomeMapper.mapToOutcomeQuery(it.key) to OutcomeLineInfo(it.value.isFrozen, it.value.odd.convertOdd())
        }
        outcomeRepository.updateOutcomes(updates)
    }

    @Synchronized
    private fun handleSelectedOutcomesChanges(outcomeKeys: List<SingleOutcomeKey>) {
        // Diff against currently held subscriptions: with {A, B} held and keys [B, C], C is
        // subscribed and A is unsubscribed, while B is left untouched; duplicate keys collapse in
        // toSet.
        val subscribeTo = outcomeKeys.toSet() - subscribedOutcomes.keys
        val unsubscribeFrom = subscribedOutcomes.keys - outcomeKeys

        subscribeTo.forEach { outcomeKey ->
            val subscription = outcomesApi.subscribeToOutcome(outcomeKey)
            subscribedOutcomes[outcomeKey] = subscription
        }
        unsubscribeFrom(unsubscribeFrom)
    }

    /**
     * Also synchronized, and called from the synchronized diff on the same monitor, so map edits
     * from both paths never interleave.
     */
    @Synchronized
    private fun unsubscribeFrom(outcomeKeys: Collection<SingleOutcomeKey>) {
        outcomeKeys.forEach { outcomeKey ->
            subscribedOutcomes[outcomeKey]?.unsubscribe()
            subscribedOutcomes -= outcomeKey
        }
    }

    private fun updateSelectedOutcomesSet(outcomeItems: List<OutcomeItem>) {
        val updatedSet = outcomeItems
            .map(outcomeMapper::mapToOutcomeQuery)
            .toSet()
        // The reference is set before emitting, so an observer reacting to the signal reads the
        // new set.
        selectedOutcomesReference.set(updatedSet)
        selectedOutcomeChanges.onNext(updatedSet)
    }

    override fun changeOutcomeState(
        outcomeQuery: OutcomeQuery,
        changeFrom: OutcomeNavigationPlace,
        filterId: String?,
    ) {
        // Acts as a toggle: a selected outcome is deleted, otherwise a new item is built and
        // inserted.
        val isOutcomeSelected = outcomeRepository.isOutcomeSelected(outcomeQuery)
        if (isOutcomeSelected) {
            outcomeRepository.deleteOutcome(outcomeQuery)
        } else {
            val item: OutcomeItem? = outcomeItemCreator.mapToOutcomeItem(outcomeQuery, changeFrom)
            // When the creator returns null, nothing is inserted or logged.
            item?.let {
                outcomeRepository.insertOutcome(it)
                // Logged only after the insert, and only for additions, never for removals.
                outcomesAnalyticsManager.logAddOutcomeToBetslip(
                    AddToBetslipAnalyticsModel(
                        lineType = item.lineType,
                        eventId = outcomeQuery.eventId,
                        outcomeId = outcomeQuery.selectionKey,
                        place = changeFrom,
                        marketName = filterId.orEmpty(),
                        sportId = item.sportKey,
                        // formatted with the default locale, decimal comma normalized to a point
                        coefficient = String.format(
                            "%.2f",
                            item.odd,
                        ).replace(",", "."),
                    ),
                )
            }
        }
    }

    override fun destroy() {
        // Ends only the streams opened in init.
        subscriptions.forEach(Subscription::unsubscribe)
    }

    private companion object {
        const val MAX_OUTCOMES: Int = 100
    }
}
