/*
 * Maps an entity key string to a new schema instance and throws ClassNotFoundException for unknown
 * keys.
 */
package pm.tech.sport.codegen

import pm.tech.sport.dfschema.api.DfSchema
import pm.tech.sport.dfschema.api.DirectFeedEntity
import pm.tech.sport.dfschema.api.DirectFeedKey

/**
 * Each call creates a fresh schema. Matching is exact and case-sensitive, so "eventEntity" fails,
 * with the key in the message.
 */
fun getSchema(key: String): DfSchema<out DirectFeedKey, out DirectFeedEntity> = when(key) {
    "SingleOutcomeEntity" -> SingleOutcomeSchema()
    "TournamentEntity" -> TournamentSchema()
    "MarketEntity" -> MarketSchema()
    "CategoryEntity" -> CategorySchema()
    "RichEventEntity" -> RichEventSchema()
    "SportEntity" -> SportSchema()
    "CustomlineEntity" -> CustomlineSchema()
    "EventEntity" -> EventSchema()
    else -> throw ClassNotFoundException("Not found schema for $key ")
}
