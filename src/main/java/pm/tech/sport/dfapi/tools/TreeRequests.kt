/*
 * Keeps live trees of storage entities, where an entity's children are the entities that list its
 * key in dfParentKeysSet. Each observe function first fills a flat key-to-entity map on the
 * executor by walking down from the root key or keys. On every storage state change it filters
 * entities by method membership and merges them into that map through updateChildren. When the
 * merge reports a change, buildFromParentToChildren rebuilds the nested FromParentToChildren tree
 * from the flat map and emits it, provided the additional checks allow sending.
 */
package pm.tech.sport.dfapi.tools

import java.util.concurrent.Executor
import pm.tech.sport.dfapi.core.DFEntitiesStorage
import pm.tech.sport.dfapi.core.DirectFeedMethod
import pm.tech.sport.dfschema.api.DirectFeedEntity
import pm.tech.sport.dfschema.api.DirectFeedKey
import tech.pm.rxlite.api.Observable
import tech.pm.rxlite.api.Subscription
import tech.pm.rxlite.api.distinctUnitChange
import tech.pm.rxlite.api.map

/**
 * Holds the storage and executor that every observe function reads from and schedules its work on.
 */
class TreeRequests internal constructor(
        @JvmField internal val entitiesStorage: DFEntitiesStorage,
        @JvmField internal val executor: Executor
) {
    /**
     * Recursive: returns null when parentKey is not in the map, and otherwise scans all map values
     * at each level to find the children. For a map of A, B (parent A) and C (parent B), the
     * result is A[B[C]]. An entity with two parents in the map appears under both.
     */
    internal fun buildFromParentToChildren(
            parentKey: DirectFeedKey,
            flatMapOfIdToEntity: Map<DirectFeedKey, DirectFeedEntity>
    ): FromParentToChildren? =
            flatMapOfIdToEntity[parentKey]?.let { parent ->
                FromParentToChildren(
                        parent = parent,
                        children = flatMapOfIdToEntity.values
                                .filter { it.dfParentKeysSet.contains(parentKey) }
                                .mapNotNull { buildFromParentToChildren(it.key, flatMapOfIdToEntity) }
                )
            }

    /**
     * Merges one snapshot into the map for the tree rooted at mainParentKey. New reachable
     * entities are added, and entities already in the map are replaced if they differ. Keys not
     * seen in this pass are removed. onChangeFound fires on a replacement, an addition (the
     * leftover set is then smaller than the input), a removal, or when isFirst is set.
     */
    internal fun updateChildren(allEntities: Set<DirectFeedEntity>, flatMapOfIdToEntity: MutableMap<DirectFeedKey, DirectFeedEntity>, mainParentKey: DirectFeedKey, onChangeFound: () -> Unit, isFirst: Boolean) {
        // Collects every key confirmed by this snapshot; any map key missing from it is treated as
        // gone.
        val keysFound = mutableSetOf<DirectFeedKey>()
        var isChangeFound = false
        val entitiesWithParentsInside =
                processNewChildren(allEntities, keysFound, flatMapOfIdToEntity, mainParentKey)
        entitiesWithParentsInside.forEach { updatedEntity ->
            isChangeFound = updateMapWithEntity(flatMapOfIdToEntity, updatedEntity, keysFound) || isChangeFound
        }

        // Copies the key set before removing entries, so the map is not changed while its own key
        // view is in use.
        val removedKeys = if (flatMapOfIdToEntity.size > 0) {
            flatMapOfIdToEntity.keys.toSet().minus(keysFound.toSet())
        } else emptySet()

        removedKeys.forEach { remove ->
            flatMapOfIdToEntity.remove(remove)
        }

        if (isChangeFound || entitiesWithParentsInside.size < allEntities.size || removedKeys.isNotEmpty() || isFirst) {
            onChangeFound()
        }
    }

    /**
     * Picks entities not yet in the map that either have a parent already in the map or are the
     * main parent itself. Because it tests against the map as it currently stands, each call
     * reaches only one more level down.
     */
    private fun getNewChildren(allEntities: Collection<DirectFeedEntity>, flatMapOfIdToEntity: MutableMap<DirectFeedKey, DirectFeedEntity>, mainParentKey: DirectFeedKey): List<DirectFeedEntity> {
        return allEntities.filter { entity ->
            val alreadyProcessed = flatMapOfIdToEntity.containsKey(entity.key)
            val hasParentInMap = !alreadyProcessed && entity.dfParentKeysSet.any { flatMapOfIdToEntity.containsKey(it) }
            hasParentInMap || ((entity.key == mainParentKey) && !alreadyProcessed)
        }
    }

    /**
     * Moves entities reachable from the tree into the map and returns the ones that are left over.
     */
    private fun processNewChildren(allEntities: Set<DirectFeedEntity>, keysFound: MutableSet<DirectFeedKey>, flatMapOfIdToEntity: MutableMap<DirectFeedKey, DirectFeedEntity>, mainParentKey: DirectFeedKey): Set<DirectFeedEntity> {
        var entitiesWithParentsInside1 = allEntities
        var newChildrenEntities1 = getNewChildren(entitiesWithParentsInside1, flatMapOfIdToEntity, mainParentKey)
        // Each pass adds one level and drops those entities from the remaining set. With an empty
        // map, root P, C (parent P), G (parent C) and an unrelated X, the passes add P, then C,
        // then G, and {X} is returned.
        while (newChildrenEntities1.isNotEmpty()) {
            entitiesWithParentsInside1 = entitiesWithParentsInside1.minus(newChildrenEntities1)
            newChildrenEntities1.forEach { newEntity ->
                flatMapOfIdToEntity[newEntity.key] = newEntity
                keysFound.add(newEntity.key)
            }
            newChildrenEntities1 = getNewChildren(entitiesWithParentsInside1, flatMapOfIdToEntity, mainParentKey)
        }
        // Entities that were already in the map stay in this leftover set so that
        // updateMapWithEntity can compare them.
        return entitiesWithParentsInside1
    }

    /**
     * Only entities already in the map count. Each one is marked as found, so it survives the
     * removal step, and it is overwritten only when it is not equal to the stored value. Entities
     * outside the map return false and are ignored.
     */
    private fun updateMapWithEntity(flatMapOfIdToEntity: MutableMap<DirectFeedKey, DirectFeedEntity>, updatedEntity: DirectFeedEntity, keysFound: MutableSet<DirectFeedKey>): Boolean {
        val wasEntityInMapBeforeUpdate = flatMapOfIdToEntity.containsKey(updatedEntity.key)
        if (wasEntityInMapBeforeUpdate) {
            keysFound.add(updatedEntity.key)
        }
        val isChanged = wasEntityInMapBeforeUpdate && (flatMapOfIdToEntity[updatedEntity.key] != updatedEntity)
        if (isChanged) {
            flatMapOfIdToEntity[updatedEntity.key] = updatedEntity
        }
        return isChanged
    }

    /**
     * Depth-first: stores the parent, then recurses into every entity in the collection that names
     * it as a parent, scanning the whole collection at each level.
     */
    internal fun putAllParentAndChildrenIntoFlatMap(parent: DirectFeedEntity, flatMapOfIdToEntity: MutableMap<DirectFeedKey, DirectFeedEntity>, entities: Collection<DirectFeedEntity>) {
        flatMapOfIdToEntity[parent.key] = parent
        entities.getListWhereParentIs(parent)
                .forEach { child ->
                    putAllParentAndChildrenIntoFlatMap(child, flatMapOfIdToEntity, entities)
                }
    }

    private fun Collection<DirectFeedEntity>.getListWhereParentIs(parent: DirectFeedEntity) =
            filter { it.dfParentKeysSet.contains(parent.key) }

    /**
     * An empty constraint list accepts everything, and a sticky parent is accepted even if no
     * method lists it. Otherwise the entity must be in the key set of at least one listed method.
     * A method with no entry in the map counts as not containing the entity.
     */
    internal fun isPartOfMethods(entity: DirectFeedEntity, entitiesIdsByMethods: Map<DirectFeedMethod, Set<DirectFeedKey>>, methodConstraint: Array<out DirectFeedMethod>, parentKey: DirectFeedKey? = null, isStickyParent: Boolean = false): Boolean =
            if (methodConstraint.isEmpty()) {
                true
            } else if (isStickyParent && (parentKey == entity.key)) {
                true
            } else {
                methodConstraint.any {
                    entitiesIdsByMethods[it]?.contains(entity.key) ?: false
                }
            }

    /**
     * @param method - call onChangeFound when any change for that method are detected
     */
    fun observeFromParentToChildren(method: DirectFeedMethod, vararg methodConstraints: DirectFeedMethod, shouldEmitOnlyIfAllMethodsReceived: Boolean = false): Observable<List<FromParentToChildren>> = object : Observable<List<FromParentToChildren>>() {

        // Root keys of the emitted trees. This field and the map below belong to the observable
        // object, so every subscription to it shares them.
        val parents = mutableSetOf<DirectFeedKey>()

        val flatMapOfIdToEntity = mutableMapOf<DirectFeedKey, DirectFeedEntity>()

        // With the flag off, DisableChecks is used; with it on, MethodsReceivedCheck gates every
        // emission.
        val additionalCheck: TreeRequestAdditionalCheck = if (shouldEmitOnlyIfAllMethodsReceived) MethodsReceivedCheck(entitiesStorage, method, *methodConstraints) else DisableChecks

        // True only when the storage holds an id set for the method and that set is empty; no
        // entry at all gives false.
        fun hasEmptyResponseBeenReceived(): Boolean = entitiesStorage.getMethodsIds(method)?.isEmpty() ?: false

        fun allParentsDontExist(newParentsIds: Set<DirectFeedKey>): Boolean = parents.isEmpty() && newParentsIds.isEmpty() && hasEmptyResponseBeenReceived()

        fun buildListOfParentToChildren(onNext: (List<FromParentToChildren>) -> Unit) {
            val fromParentToChildren = parents.mapNotNull { parentKey -> buildFromParentToChildren(parentKey, flatMapOfIdToEntity) }
            // An empty list is sent only after an empty response for the method, so subscribers do
            // not get an empty result before any data has arrived.
            if ((fromParentToChildren.isNotEmpty() || (fromParentToChildren.isEmpty() && hasEmptyResponseBeenReceived())) && additionalCheck.isSendingDataAllowed()) {
                onNext(fromParentToChildren)
            }
        }

        // The first branch can fire only when both the old and new parent sets are empty. In that
        // case the sets are equal, so the second branch is skipped and the listener is notified
        // just once.
        fun updateParents(newParents: List<DirectFeedEntity>, onChangeFound: () -> Unit) {
            val newParentsIds = newParents.map { it.key }.toSet()

            if (allParentsDontExist(newParentsIds)) {
                parents.clear()
                onChangeFound()
            }

            if (newParentsIds != parents) {
                parents.clear()
                parents.addAll(newParentsIds)
                onChangeFound()
            }
        }

        // Runs updateChildren for each parent on the shared map and gathers their change flags
        // into one notification.
        fun updateAllChildrenOfAllParents(entities: List<DirectFeedEntity>, onChangeFound: () -> Unit, isFirst: Boolean) {
            var isChangeFound = false
            parents.forEach { parentKey ->
                updateChildren(entities.toSet(), flatMapOfIdToEntity, parentKey, { isChangeFound = true }, isFirst)
            }
            if (isChangeFound || isFirst) {
                onChangeFound()
            }
        }

        override fun subscribe(onNext: (List<FromParentToChildren>) -> Unit, onError: (Throwable) -> Unit): Subscription {

            // Every detected change rebuilds the whole list from the current parents and map.
            val onChangeFound = {
                buildListOfParentToChildren(onNext)
            }

            // Initial seed: takes the method's current keys as parents and loads each parent's
            // subtree. It emits only when something was loaded.
            executor.execute {
                parents.addAll(entitiesStorage.getAllKeys(method))
                if (parents.isNotEmpty()) {
                    val entityByKeys = entitiesStorage.entitiesByKeys
                    parents
                            .mapNotNull { entityByKeys[it] }
                            .forEach { parentEntity ->
                                putAllParentAndChildrenIntoFlatMap(parentEntity, flatMapOfIdToEntity, entityByKeys.values)
                            }
                }
                if (flatMapOfIdToEntity.isNotEmpty()) {
                    buildListOfParentToChildren(onNext)
                }
            }

            // A change in the set of keys returned for the method replaces the roots and triggers
            // a rebuild.
            val byMethodSubscription = entitiesStorage.observeByMethod(method, executor).subscribe { newParents -> updateParents(newParents, onChangeFound) }

            // Cleared only after a pass the check allowed, so the first allowed state update
            // always emits, even when nothing changed.
            var isFirst = true
            val stateSubscription = entitiesStorage.observeState(executor).subscribe {
                if (additionalCheck.isSendingDataAllowed()) {
                    val entitiesIdsByMethod = entitiesStorage.entitiesByMethods
                    // The method itself is appended to the constraints, so the array is never
                    // empty and entities must belong to the method or one of the constraints.
                    updateAllChildrenOfAllParents(entitiesStorage.allEntities.filter { isPartOfMethods(it, entitiesIdsByMethod, arrayOf(*methodConstraints, method)) }, onChangeFound, isFirst)
                    isFirst = false
                }
            }

            // Cancels both storage subscriptions.
            return Subscription {
                byMethodSubscription.unsubscribe()
                stateSubscription.unsubscribe()
            }
        }
    }.distinctUnitChange()

    /**
     * @param parent - call onChangeFound only for that particular [parent]
     * @param methodConstraints - it is possible to list here all methods of interest
     */
    fun observeFromParentToChildren(parent: DirectFeedEntity, vararg methodConstraints: DirectFeedMethod, isStickyParent: Boolean = false, shouldEmitOnlyIfAllMethodsReceived: Boolean = false): Observable<FromParentToChildren?> = observeFromParentToChildren(parent.key, *methodConstraints, isStickyParent = isStickyParent, shouldEmitOnlyIfAllMethodsReceived = shouldEmitOnlyIfAllMethodsReceived)

    /**
     * Per-subscription variant for a single root. It emits the rebuilt tree, or null when the root
     * is not in the map.
     */
    fun observeFromParentToChildren(parentKey: DirectFeedKey, vararg methodConstraints: DirectFeedMethod, isStickyParent: Boolean = false, shouldEmitOnlyIfAllMethodsReceived: Boolean = false, shouldEmitOnlyWhenParentFound: Boolean = false): Observable<FromParentToChildren?> =
            object : Observable<FromParentToChildren?>() {
                override fun subscribe(onNext: (FromParentToChildren?) -> Unit, onError: (Throwable) -> Unit): Subscription {

                    // Local to each subscription, unlike the shared map in the method-based
                    // variant.
                    val flatMapOfIdToEntity = mutableMapOf<DirectFeedKey, DirectFeedEntity>()

                    // Combines the method-received and parent-found conditions; it is also given
                    // the map, which it can inspect.
                    val emitChecks = GroupedAdditionalChecks(entitiesStorage, parentKey, flatMapOfIdToEntity, *methodConstraints, shouldEmitOnlyIfAllMethodsReceived = shouldEmitOnlyIfAllMethodsReceived, shouldEmitOnlyWhenParentFound = shouldEmitOnlyWhenParentFound)

                    fun getFromParentToChildrenAndNotify() {
                        onNext(buildFromParentToChildren(parentKey, flatMapOfIdToEntity))
                    }

                    // The seed emits whenever the checks allow, even when the parent is missing
                    // and the result is null.
                    executor.execute {
                        entitiesStorage.getEntityOrNull(parentKey)?.let { parentEntity ->
                            putAllParentAndChildrenIntoFlatMap(parentEntity, flatMapOfIdToEntity, entitiesStorage.allEntities)
                        }
                        if (emitChecks.isSendingDataAllowed()) {
                            getFromParentToChildrenAndNotify()
                        }
                    }

                    var isFirst = true
                    val stateSubscription = entitiesStorage.observeState(executor)
                            .map { dfStorageState -> dfStorageState.allEntities }
                            .subscribe {
                                if (emitChecks.isSendingDataAllowed()) {
                                    val entitiesByMethods = entitiesStorage.entitiesByMethods
                                    // Passing parentKey and isStickyParent lets the root through
                                    // even when no listed method contains it.
                                    val filteredEntities = entitiesStorage.allEntities.filter { entity ->
                                        isPartOfMethods(entity, entitiesByMethods, arrayOf(*methodConstraints), parentKey, isStickyParent)
                                    }
                                    // Notifies directly, so each detected change sends the full
                                    // rebuilt tree for parentKey.
                                    updateChildren(filteredEntities.toSet(), flatMapOfIdToEntity, parentKey, { getFromParentToChildrenAndNotify() }, isFirst)
                                    // Cleared only after an allowed pass, matching the
                                    // method-based variant.
                                    isFirst = false
                                }
                            }

                    // Cancels the state subscription.
                    return Subscription {
                        stateSubscription.unsubscribe()
                    }
                }
            }
}
