/*
 * Exposes outcome data from the shared entity storage as observables, and starts and cancels feed
 * invocations on the core. Each storage observation borrows an executor from the pool and returns
 * it on unsubscribe. Subscriptions invoke a method object first and later cancel that same object,
 * so callers must keep the returned handle or observable to stop it.
 */
package pm.tech.sport.dfapi.api

import pm.tech.sport.codegen.EventEntity
import pm.tech.sport.codegen.EventKey
import pm.tech.sport.codegen.SingleOutcomeEntity
import pm.tech.sport.codegen.SingleOutcomeKey
import pm.tech.sport.dfapi.api.subscription.DfSubscription
import pm.tech.sport.dfapi.core.DFCore
import pm.tech.sport.dfapi.core.DFCoreProvider
import pm.tech.sport.dfapi.core.DFEntitiesStorage
import pm.tech.sport.dfapi.core.DirectFeedMethod
import pm.tech.sport.dfapi.core.DirectFeedMethods
import pm.tech.sport.dfapi.core.InvocationId
import pm.tech.sport.dfapi.tools.ExecutorPool
import pm.tech.sport.dfschema.api.DirectFeedEntity
import pm.tech.sport.dfschema.api.DirectFeedKey
import tech.pm.rxlite.api.Observable
import tech.pm.rxlite.api.distinctUnitChange
import tech.pm.rxlite.api.doOnUnsubscribe
import tech.pm.rxlite.api.map

class OutcomesApi internal constructor(
    private val invocationId: InvocationId,
    private val executorPool: ExecutorPool,
    private val storage: DFEntitiesStorage,
    private val dfCoreProvider: DFCoreProvider,
    private val outcomeEventMerger: OutcomeEventMerger
) {

    /**
     * Read from the provider on every access rather than cached, so each call uses whichever core
     * the provider holds at that moment.
     */
    private val dfCore: DFCore
        get() = dfCoreProvider.dfCore

    /**
     * Emits every stored SingleOutcomeEntity across all methods, suppressing consecutive unchanged
     * lists.
     */
    fun observeAllOutcomes(): Observable<List<SingleOutcomeEntity>> {
        val executor = executorPool.executor
        return storage.observeState(executor)
            .map { it.allEntities }
            .map {
                it.filterIsInstance<SingleOutcomeEntity>()
            }
            .distinctUnitChange()
            .doOnUnsubscribe {
                // Returns the executor taken above to the pool; without this it would stay
                // borrowed.
                executorPool.releaseExecutor(executor)
            }
    }

    fun observeFinishedOutcomes(): Observable<List<SingleOutcomeKey>> {
        val executor = executorPool.executor
        return storage.observeAllMethods(executor)
            .map {
                // Keeps only GetOutcomesByIds invocations and narrows the map key type so that
                // their outcomeKeys can be read below.
                it.filterKeys { method: DirectFeedMethod -> method is DirectFeedMethods.GetOutcomesByIds }
                    .mapKeys { (method: DirectFeedMethod, _: Set<DirectFeedKey>) ->
                        method as DirectFeedMethods.GetOutcomesByIds
                    }
            }
            .doOnUnsubscribe {
                executorPool.releaseExecutor(executor)
            }
            .map { methodsToKeys: Map<DirectFeedMethods.GetOutcomesByIds, Set<DirectFeedKey>> ->
                methodsToKeys.filter { it.value.isEmpty() } // filter items that do not have any data
                    .flatMap {
                        // Yields the requested keys of each invocation that has no stored keys, so
                        // two such invocations for keys A and B produce [A, B].
                        it.key.outcomeKeys
                    }
            }
    }

    /**
     * Starts a one-key GetOutcomesByIds invocation with a fresh invocation id; the data lands in
     * storage, not in the returned value.
     */
    fun subscribeToOutcome(singleoutcomeKey: SingleOutcomeKey): DfSubscription {
        val subscriptionMethod = DirectFeedMethods.GetOutcomesByIds(
            listOf(singleoutcomeKey),
            invocationId.create()
        )
        dfCore.invoke(subscriptionMethod)
        // Cancelling the handle cancels exactly the method instance invoked above.
        return DfSubscription {
            dfCore.cancel(subscriptionMethod)
        }
    }

    fun subscribeToOutcomesWithEvents(keys: List<SingleOutcomeKey>): Observable<List<OutcomeWithEvent>> {
        // Event keys are deduplicated, so outcomes with event ids 5, 5 and 9 produce two event
        // keys, 5 and 9.
        val eventsKeys = keys
            .map { it.eventId }
            .distinct()
            .map { EventKey(it) }
        val outcomesSubscriptionMethod = DirectFeedMethods.GetOutcomesByIds(
            keys,
            invocationId.create()
        )
        val eventsSubscriptionMethod = DirectFeedMethods.GetEventsByIds(
            eventsKeys,
            invocationId.create()
        )
        // Both invocations start as soon as this method runs, before anyone subscribes to the
        // result.
        dfCore.invoke(outcomesSubscriptionMethod)
        dfCore.invoke(eventsSubscriptionMethod)
        val executor = executorPool.executor
        return outcomeEventMerger.merge(
            eventsObservable = storage.observeByMethod(eventsSubscriptionMethod, executor)
                .map { entities: List<DirectFeedEntity> ->
                    entities.filterIsInstance<EventEntity>()
                }
                .distinctUnitChange(),
            outcomesObservable = storage.observeByMethod(outcomesSubscriptionMethod, executor)
                .map { entities: List<DirectFeedEntity> ->
                    entities.filterIsInstance<SingleOutcomeEntity>()
                }
                .distinctUnitChange()
        ).doOnUnsubscribe {
            // Cancels both invocations and frees the single executor shared by the two storage
            // observations.
            dfCore.cancel(outcomesSubscriptionMethod)
            dfCore.cancel(eventsSubscriptionMethod)
            executorPool.releaseExecutor(executor)
        }
    }
}
