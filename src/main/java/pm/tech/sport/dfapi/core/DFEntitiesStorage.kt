package pm.tech.sport.dfapi.core

import java.util.concurrent.Executor
import pm.tech.sport.dfapi.tools.DfAtomicReference
import pm.tech.sport.dfschema.api.DirectFeedEntity
import pm.tech.sport.dfschema.api.DirectFeedKey
import pm.tech.sport.tools.debug
import tech.pm.rxlite.api.BehaviorSubject
import tech.pm.rxlite.api.Observable
import tech.pm.rxlite.api.Subscription
import tech.pm.rxlite.api.distinctUnitChange
import tech.pm.rxlite.api.filter
import tech.pm.rxlite.api.map

/**
 * Stores entities received from directfeed grouped by type and method
 *
 * Entities can have same type but different methods and vice versa.
 *
 * Can be subscribed by method or by entity type
 *
 * ```
 * entitiesStorage
 *    .observe<Series>(executor = directFeedExecutor)
 *    .subscribe { seriesList -> }
 * ```
 */
public class DFEntitiesStorage {

    private val subject =
        BehaviorSubject<State>()

    /**
     * Current state
     */
    private val state =
        DfAtomicReference(State())

    private fun reEmitValues() {
        subject.onNext(state.get())
    }

    public fun addMethodWithNoData(method: DirectFeedMethod) {
        debug { "DFEntitiesStorage: added method with no data $method" }
        var isChangeDetected = false
        state.getAndUpdate { prevState ->
            val updatedEntitiesByMethod = prevState.entitiesKeysByMethods.toMutableMap()
            // A method that is already recorded keeps its key set, and no emission happens.
            updatedEntitiesByMethod[method] ?: run {
                isChangeDetected = true
                updatedEntitiesByMethod[method] = emptySet()
            }
            State(
                entitiesByKeys = prevState.entitiesByKeys,
                entitiesKeysByMethods = updatedEntitiesByMethod
            )
        }
        // Subscribers hear only about a newly recorded method. Afterwards observeByMethod emits an
        // empty list for it instead of staying silent.
        if (isChangeDetected) {
            reEmitValues()
        }
    }

    public fun batchUpdate(
        method: DirectFeedMethod,
        addedEntities: Set<DirectFeedEntity>,
        updateEntities: Set<DirectFeedEntity>,
        removeEntities: Set<DirectFeedKey>
    ) {
        if (removeEntities.isNotEmpty()) {
            debug {
                "DFEntitiesStorage: Remove entities for $method. Entities: ${removeEntities.joinToString(", ")}"
            }
        }
        if (updateEntities.isNotEmpty()) {
            debug {
                "DFEntitiesStorage: Update entities for $method. Entities ${updateEntities.map { it.key }.joinToString(", ")}"
            }
        }
        if (addedEntities.isNotEmpty()) {
            debug {
                "DFEntitiesStorage: Added entities for $method. Entities ${addedEntities.map { it.key }.joinToString(", ")}"
            }
        }

        // Removals run before additions, so a key that is both removed and added in one batch
        // stays listed under this method.
        state.getAndUpdate { prevState ->
            val updatedKeysByMethod = prevState.entitiesKeysByMethods[method]
                ?.toMutableSet()
                ?: mutableSetOf()

            // Remove
            for (key in removeEntities) {
                updatedKeysByMethod.remove(key)
            }

            // Add
            for (entity in addedEntities) {
                updatedKeysByMethod.add(entity.key)
            }

            // Only added entities put their keys under this method. Updated entities replace the
            // stored value but never join the method's key set.
            val updatedEntitiesByKeys = prevState.entitiesByKeys
                .toMutableMap()
                .also { map ->
                    // Remove
                    for (key in removeEntities) {
                        // do not delete entities that are still alive and mapped to other methods
                        val mappedMethodsAmount = prevState.entitiesKeysByMethods
                            .entries
                            .count { (entityMethod, keys) -> entityMethod != method && keys.contains(key) }
                        // The count uses the previous state and ignores this method. With keys {7}
                        // under A and {7} under B, removing 7 via A drops it from A's set but
                        // keeps entity 7 in the map.
                        if (mappedMethodsAmount == 0) {
                            // only if we have no other methods pointing to it, delete entity
                            map.remove(key)
                        }
                    }
                    // Add
                    for (entity in addedEntities) {
                        map[entity.key] = entity
                    }
                    // Update
                    for (entity in updateEntities) {
                        map[entity.key] = entity
                    }
                }
            State(
                entitiesKeysByMethods = prevState.entitiesKeysByMethods.toMutableMap().also { map ->
                    map[method] = updatedKeysByMethod
                },
                entitiesByKeys = updatedEntitiesByKeys
            )
        }
        reEmitValues()
    }

    public fun clean() {
        // This replaces the state rather than clearing it, so snapshots returned earlier keep
        // their contents.
        state.set(State())
        reEmitValues()
    }

    public val allEntities: Collection<DirectFeedEntity> get() {
        // Every update builds new collections for the state, so the returned view does not change
        // when the storage updates later.
        return state.get().entitiesByKeys.values
    }

    public fun getAllKeys(method: DirectFeedMethod): Set<DirectFeedKey> {
        return state.get().entitiesKeysByMethods[method].orEmpty()
    }

    public val allMethods: Set<DirectFeedMethod> get() {
        return state.get().entitiesKeysByMethods.keys
    }

    public val entitiesByKeys: Map<DirectFeedKey, DirectFeedEntity> get() {
        return state.get().entitiesByKeys
    }

    public val entitiesByMethods: Map<DirectFeedMethod, Set<DirectFeedKey>> get() {
        return state.get().entitiesKeysByMethods
    }

    public fun getEntityOrNull(key: DirectFeedKey): DirectFeedEntity? {
        return state.get().entitiesByKeys[key]
    }

    /**
     * Retrieves keys of entities that were received on [method]
     */
    public fun getMethodsIds(method: DirectFeedMethod): Set<DirectFeedKey>? {
        return state.get().entitiesKeysByMethods[method]
    }

    public inline fun <reified T : DirectFeedEntity> getOrNull(key: DirectFeedKey): T? {
        return getEntityOrNull(key) as? T
    }

    /**
     * Subscribes to all entities with [T] type
     *
     * Keeps retaining value only if subscriber registers earlier then new value came
     *
     * If some entity with same type [T] has been pushed before, then subscriber will
     * receive call
     *
     * Subscriber will be notified only if entities with given type added or updated on it
     */
    public inline fun <reified T : DirectFeedEntity> observe(
        executor: Executor
    ): Observable<List<T>> {
        return observeState(executor)
            .map { it.allEntities }
            .map {
                it.filterIsInstance<T>()
            }
            .distinctUnitChange()
    }

    public fun observeAllMethods(executor: Executor): Observable<Map<DirectFeedMethod, Set<DirectFeedKey>>> {
        return observeState(executor).map {
            // This reads the state current at delivery time on the executor, not the emitted
            // state, so it can be newer than the value that triggered it.
            state.get().entitiesKeysByMethods
        }
    }

    /**
     * Observe values by [DirectFeedMethod]
     *
     * Note: for now we can retrieve only related entities keys via [getMethodsIds] method
     */
    public fun observeByMethod(method: DirectFeedMethod, executor: Executor): Observable<List<DirectFeedEntity>> {
        return observeState(executor)
            .map { st ->
                val keysByMethod = st.entitiesKeysByMethods[method]

                // The key set travels with the entities so a change in recorded keys reaches the
                // distinct step, even if the entity list looks the same.
                st.allEntities.filter { keysByMethod?.contains(it.key) == true } to keysByMethod
            }
            .distinctUnitChange()
            .filter { (_, keys) ->
                // pass dataflow only if method has been recorded
                keys != null
            }
            .map { (entitiesByMethod, _) ->
                entitiesByMethod
            }
    }

    /**
     * Observes entities with given [keys] filtering them by [T] type
     */
    public inline fun <reified T : DirectFeedEntity> observeEntities(
        keys: List<DirectFeedKey>,
        executor: Executor
    ): Observable<List<T>> {
        return observeState(executor)
            .map { it.allEntities }
            .map { list ->
                list.filter { keys.contains(it.key) }.filterIsInstance<T>()
            }
            .distinctUnitChange()
    }

    /**
     * Observe values by [DirectFeedMethod] filtering them by [T] type
     *
     * Note: for now we can retrieve only related entities keys via [getMethodsIds] method
     */
    public inline fun <reified T : DirectFeedEntity> observeEntitiesByMethod(
        method: DirectFeedMethod,
        executor: Executor
    ): Observable<List<T>> {
        return observeByMethod(method, executor)
            .map { entitiesByMethods ->
                entitiesByMethods.mapNotNull { it as? T }
            }
            .distinctUnitChange()
    }

    /**
     * Subscribes to one entity or waits for it
     *
     * Keeps retaining value only if subscriber registers earlier then new value came
     *
     * Notification can happen only in case when:
     * - entity added
     * - entity removed
     * - entity updated
     *
     * if entity does exists
     */
    public inline fun <reified T : DirectFeedEntity> observeEntityFuture(
        key: DirectFeedKey,
        executor: Executor
    ): Observable<T> {
        return observeState(executor)
            .map { it.allEntities }
            .filter { list -> list.any { it.key == key } }
            .map {
                // With reified T this is a checked cast. An entity of another type under this key
                // throws ClassCastException.
                it.first { entity -> entity.key == key } as T
            }
            .distinctUnitChange()
    }

    @Suppress("UNCHECKED_CAST")
    public inline fun <reified T : DirectFeedMethod> observeMethods(executor: Executor): Observable<Map<T, Set<DirectFeedKey>>> {
        return observeAllMethods(executor).map { methodsToKeys ->
            methodsToKeys
                .filter { it.key is T }
                .mapKeys { it.key as T }
        }
    }

    /**
     * Subscribes to all incoming state changes
     */
    public fun observeState(customExecutor: Executor): Observable<State> {
        return object : Observable<State>() {
            /**
             * Each subscription wraps every value and error in its own execute call, so delivery
             * order follows the executor.
             */
            override fun subscribe(
                onNext: (State) -> Unit,
                onError: (Throwable) -> Unit
            ): Subscription {
                // deliver values and errors on the given executor
                return subject.subscribe(
                    { customExecutor.execute { onNext(it) } },
                    { customExecutor.execute { onError(it) } }
                )
            }
        }
    }

    public fun remove(method: DirectFeedMethod) {
        state.getAndUpdate { prevState ->
            val updatedMap = prevState.entitiesKeysByMethods.toMutableMap()

            // With an unknown method the state is rebuilt unchanged, but the method still re-emits
            // below.
            val removedEntitiesKeys = prevState.entitiesKeysByMethods[method]
                ?: return@getAndUpdate State(entitiesByKeys = prevState.entitiesByKeys, entitiesKeysByMethods = updatedMap)

            updatedMap.remove(method)

            // Keys are kept if any other remaining method still lists them, whatever its return
            // type.
            val similarMethods = updatedMap.keys.toList()

            val keysToRemove = prevState.entitiesKeysByMethods.entries.toList()
                .filter { similarMethods.contains(it.key) }
                .mapNotNull { it.value }
                .flatten()

            // With A (return type R) holding {1,2,3}, B (R) holding {2} and C (other type) holding
            // {3}, removing A deletes entity 1 and keeps 2 and 3.
            val filteredKeys = removedEntitiesKeys - keysToRemove

            val updatedEntities = prevState.entitiesByKeys.toMutableMap().also { map ->
                filteredKeys.forEach { trace ->
                    map.remove(trace)
                }
            }

            State(entitiesKeysByMethods = updatedMap, entitiesByKeys = updatedEntities)
        }
        reEmitValues()
    }

    private companion object {
        const val TAG = "DFEntitiesStorage"
    }
}
