package pm.tech.sport.dfapi.core

import pm.tech.sport.dfschema.api.DirectFeedEntity
import pm.tech.sport.dfschema.api.DirectFeedKey

/**
 * Entities by their keys and the entity keys of each method.
 */
data class State(
    val entitiesByKeys: Map<DirectFeedKey, DirectFeedEntity> = emptyMap(),
    val entitiesKeysByMethods: Map<DirectFeedMethod, Set<DirectFeedKey>> = emptyMap()
) {

    /**
     * This is a view of entitiesByKeys. An entity shared by several methods appears once.
     */
    val allEntities: Collection<DirectFeedEntity> get() = entitiesByKeys.values
}
