/*
 * Emits each watched event with its child markets, but only once storage holds a
 * GetRichEventsByIds answer for every watched event. Each subscription pushes storage snapshots
 * into one shared behavior subject, which is filtered by that completeness check and mapped to
 * event trees. setObservingEvents swaps the watched set and re-pushes the last snapshot on the
 * executor, so subscribers are re-checked without waiting for a storage update.
 */
package pm.tech.sport.dfapi.api

import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicReference

import pm.tech.sport.codegen.RichEventKey
import pm.tech.sport.dfapi.core.DFEntitiesStorage
import pm.tech.sport.dfapi.core.DirectFeedMethods
import pm.tech.sport.dfapi.tools.FromParentToChildren
import pm.tech.sport.dfschema.api.DirectFeedEntity

import tech.pm.rxlite.api.BehaviorSubject
import tech.pm.rxlite.api.Observable
import tech.pm.rxlite.api.Subscription
import tech.pm.rxlite.api.filter
import tech.pm.rxlite.api.map

/**
 * Collects all the events and their markets, updated on client request
 */
internal class UpdatableEventsObservable(
    private val storage: DFEntitiesStorage,
    private val executor: Executor,
) : Observable<List<FromParentToChildren>>() {
    /**
     * Holds the latest entity snapshot and is shared by all subscribers, so every subscription's
     * upstream pushes into the same subject.
     */
    private val lastStateHolderSubject = BehaviorSubject<List<DirectFeedEntity>>()
    private val eventsReference: AtomicReference<Set<RichEventKey>> = AtomicReference(setOf())

    private fun isAllEventsDataReceived(): Boolean {
        val nowWaitedEvents = eventsReference.get()
        // find acceptable events, which are responded in Methods
        // and are among waited eventKeys
        val acceptableEventsFromMethods = storage
            .allMethods
            .filterIsInstance<DirectFeedMethods.GetRichEventsByIds>()
            .mapNotNull { it.eventKeys.firstOrNull() }
            .filter { it in nowWaitedEvents }
            .toSet()
        // Only the first key of each method counts; an empty watched set matches the empty result,
        // so it passes.
        return nowWaitedEvents == acceptableEventsFromMethods
    }

    private fun toEventsWithMarkets(): List<FromParentToChildren> {
        val allEntities = storage.allEntities
        val persistedEvents = eventsReference.get()
        val onlyEvents = allEntities.filter { it.key in persistedEvents }
        // A market belongs to an event when that event's key is among its parent keys, so a market
        // with two watched parents appears under both.
        val markets = allEntities.filter { market -> onlyEvents.any { event -> market.dfParentKeysSet.contains(event.key) } }
        return onlyEvents
            .map { event ->
                val eventMarkets = markets
                    .filter { market -> market.dfParentKeysSet.contains(event.key) }
                    .map(::FromParentToChildren)
                FromParentToChildren(event, eventMarkets)
            }
    }

    fun setObservingEvents(events: Set<RichEventKey>) {
        eventsReference.set(events)
        // re-emit the last known state so that subscribers are checked against the new events
        executor.execute {
            val lastValue = lastStateHolderSubject.lastValue
            // With no snapshot yet an empty list is pushed; filter and map ignore the list and
            // read storage directly, so this still produces a result.
            if (lastValue == null) {
                lastStateHolderSubject.onNext(emptyList())
            } else {
                lastStateHolderSubject.onNext(lastValue)
            }
        }
    }

    override fun subscribe(
        onNext: (List<FromParentToChildren>) -> Unit,
        onError: (Throwable) -> Unit,
    ): Subscription {
        val upstreamSubscription = storage
            .observeState(executor)
            .subscribe(
                { state ->
                    lastStateHolderSubject.onNext(state.allEntities.toList())
                },
                lastStateHolderSubject::onError,
            )
        val resultSubscription = lastStateHolderSubject
            .filter { isAllEventsDataReceived() }
            .map { toEventsWithMarkets() }
            .subscribe(onNext, onError)
        // Stops the downstream chain first, then this subscriber's storage upstream.
        return Subscription {
            resultSubscription.unsubscribe()
            upstreamSubscription.unsubscribe()
        }
    }
}
