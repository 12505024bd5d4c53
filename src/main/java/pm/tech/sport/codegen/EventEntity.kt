/*
 * Pairs an EventKey with its EventValue as a direct feed entity, and TYPE names the entity.
 */
package pm.tech.sport.codegen

import pm.tech.sport.dfschema.api.DirectFeedEntity

data class EventEntity(
    override val key: EventKey,
    val value: EventValue,
) : DirectFeedEntity() {
    companion object {
        val TYPE = "EventEntity"
    }
}
