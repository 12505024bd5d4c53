/*
 * Applies one batch of entity updates to entity storage. The invocation id finds the method that
 * was called, and that method's return type selects the schema used to parse every update. Each
 * update is sorted into an added, updated or removed set against the entities storage held before
 * the batch. Added entities then pass through LineContentFilter, and all three sets go to storage
 * in a single batchUpdate call. An empty update list instead records the method as having returned
 * no data.
 */
package pm.tech.sport.dfapi.parsing

import pm.tech.sport.codegen.getSchema
import pm.tech.sport.dfapi.core.DFEntitiesStorage
import pm.tech.sport.dfapi.core.DFMethodsStorage
import pm.tech.sport.dfapi.core.DirectFeedMethod
import pm.tech.sport.dfschema.api.DfSchema
import pm.tech.sport.dfschema.api.DirectFeedEntity
import pm.tech.sport.dfschema.api.DirectFeedKey
import pm.tech.sport.dfschema.api.Property
import pm.tech.sport.tools.error

internal class DFEntityChanges(
    private val entitiesStorage: DFEntitiesStorage,
    private val methodsStorage: DFMethodsStorage,
    private val lineContentFilter: LineContentFilter
) {

    fun process(invocationId: String?, entitiesUpdatesList: List<DirectFeedEntityUpdate>) {
        if (invocationId == null) return

        // If the invocation id is null or unknown, the updates are dropped without any log.
        val loadedUsedMethod = methodsStorage.getOrNull(invocationId) ?: return
        if (entitiesUpdatesList.isEmpty()) {
            entitiesStorage.addMethodWithNoData(loadedUsedMethod)
            return
        }
        val schema = getSchema(loadedUsedMethod.returnType)
        val addEntities = mutableSetOf<DirectFeedEntity>()
        val updateEntities = mutableSetOf<DirectFeedEntity>()
        val removeEntities = mutableSetOf<DirectFeedKey>()

        // Old entities are looked up only here and never in addEntities, so an update line cannot
        // merge into an entity that was added earlier in the same batch.
        val currentEntitiesByKeys = entitiesStorage.entitiesByKeys
        entitiesUpdatesList.forEach {
            try {
                parseEntityUpdate(
                    currentEntitiesByKeys,
                    loadedUsedMethod,
                    it,
                    schema,
                    addEntities,
                    updateEntities,
                    removeEntities
                )
            } catch (e: Exception) {
                // A failing line is logged and skipped, so the rest of the batch is still applied.
                error(this, "error parsing updates", e)
            }
        }

        entitiesStorage.batchUpdate(
            method = loadedUsedMethod,
            addedEntities = lineContentFilter.filter(addEntities),
            updateEntities = updateEntities,
            removeEntities = removeEntities
        )
    }

    /**
     * Sorts one update into exactly one of the three sets, or into none. The update check runs
     * first, so a line containing DfEmptyObject is merged even when its removal flag is true.
     */
    private fun <T : DirectFeedEntity> parseEntityUpdate(
        currentEntitiesByKeys: Map<DirectFeedKey, DirectFeedEntity>,
        directFeedMethod: DirectFeedMethod,
        directFeedEntityUpdate: DirectFeedEntityUpdate,
        schema: DfSchema<out DirectFeedKey, T>,
        addEntities: MutableSet<DirectFeedEntity>,
        updateEntities: MutableSet<DirectFeedEntity>,
        removeEntities: MutableSet<DirectFeedKey>
    ) {
        when {
            directFeedEntityUpdate.isUpdate() -> {

                // The update is dropped when no current entity has this key, or when the stored
                // entity is not the schema's type.
                val oldEntity =
                    currentEntitiesByKeys[schema.getKey(directFeedEntityUpdate.listForParsing)] as? T
                        ?: return
                // A null merge result also drops the update.
                val newEntity = (schema as Property<T>).merge(directFeedEntityUpdate.listForParsing, oldEntity)
                    ?: return
                // Parent keys are recomputed from the method for merged entities as well as for
                // new ones.
                newEntity.dfParentKeysSet = directFeedMethod.getParentKey(newEntity)
                updateEntities.add(newEntity)
            }
            directFeedEntityUpdate.isRemove() -> {
                // A removal needs only the key, so only the key is parsed from the line.
                removeEntities.add(schema.getKey(directFeedEntityUpdate.listForParsing))
            }
            else -> {
                try {
                    schema.getValue(directFeedEntityUpdate.listForParsing)?.let {
                        it.dfParentKeysSet = directFeedMethod.getParentKey(it)
                        addEntities.add(it)
                    }
                } catch (e: Exception) {
                    // Logged here with the line's data, so a failure to parse a new entity names
                    // the line that caused it.
                    error(this, "error parsing ${directFeedEntityUpdate.listForParsing}", e)
                }
            }
        }
    }
}
