/*
 * Combines the key and value schemas into a tournament entity schema. getKey returns just the key
 * entry of the result map, and getValue builds the whole entity. merge updates an existing entity
 * by handing each half to its property's merge.
 */
package pm.tech.sport.codegen

import pm.tech.sport.dfschema.api.DfSchema
import pm.tech.sport.dfschema.api.ValueProperty

class TournamentSchema : DfSchema<TournamentKey, TournamentEntity>(TournamentKeySchema(),
    TournamentValueSchema()) {

    override fun getKey(value: Any): TournamentKey {
        // Unlike getValue, a missing key here throws NullPointerException from !! instead of
        // IllegalArgumentException.
        return getBy(propertiesResultMap(value), "key")!! as TournamentKey
    }

    override fun getValue(value: Any?): TournamentEntity? {
        val resultMap = propertiesResultMap(value)
        return if (resultMap.isEmpty()) null else TournamentEntity(
            key = (getBy(resultMap, "key")
                ?: throw IllegalArgumentException("TournamentEntity.key was null")) as TournamentKey,
            value = (getBy(resultMap, "value")
                ?: throw IllegalArgumentException("TournamentEntity.value was null")) as TournamentValue
        )
    }

    override fun merge(value: Any?, oldValue: TournamentEntity?): TournamentEntity? {
        val resultMap = propertiesResultMap(value)
        // An empty result map yields null. With an old entity, key and value must still
        // resolve, or !! throws.
        return if (oldValue == null || resultMap.isEmpty()) {
            // With no old entity, a non-empty map must hold both key and value, or getValue throws
            // IllegalArgumentException.
            getValue(value)
        } else oldValue.copy(
            key = (resultMap["key"] as? ValueProperty<Any?>)?.merge(oldValue.key)!! as TournamentKey,
            value = (resultMap["value"] as? ValueProperty<Any?>)?.merge(oldValue.value)!! as TournamentValue
        )
    }
}
