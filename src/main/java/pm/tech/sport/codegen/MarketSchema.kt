/*
 * Top-level schema for a market entity that pairs MarketKeySchema for the key with
 * MarketValueSchema for the value. getKey pulls the decoded key out of a feed value, getValue
 * builds the whole entity, and merge updates an existing entity or decodes a new one.
 */
package pm.tech.sport.codegen

import pm.tech.sport.dfschema.api.DfSchema
import pm.tech.sport.dfschema.api.ValueProperty

public class MarketSchema :
    DfSchema<MarketKey, MarketEntity>(
        keySchema = MarketKeySchema(),
        valueSchema = MarketValueSchema(),
    ) {
    override fun getKey(value: Any): MarketKey {
        // Throws NullPointerException when no key can be read, so the value must carry one.
        return getBy(propertiesResultMap(value), "key")!! as MarketKey
    }

    override fun getValue(value: Any?): MarketEntity? {
        val map: Map<String, Any?> = propertiesResultMap(value)

        return map.ifEmpty {
            return null
        }.let {
            MarketEntity(
                key =
                requireNotNull(getBy(it, "key"))
                { "MarketEntity.key was null" } as MarketKey,
                value =
                requireNotNull(getBy(it, "value"))
                { "MarketEntity.value was null" } as MarketValue,
            )
        }
    }

    override fun merge(value: Any?, oldValue: MarketEntity?): MarketEntity? {
        val map: Map<String, Any?> = propertiesResultMap(value)

        // copy never yields null, so getValue runs only when oldValue is null; unlike the nested
        // schemas, there is no early null check on value.
        return oldValue?.copy(
            key =
            (
                (map["key"] as? ValueProperty<Any?>)?.merge(oldValue.key)!!
                    as MarketKey
                ),
            value =
            (
                (map["value"] as? ValueProperty<Any?>)?.merge(oldValue.value)!!
                    as MarketValue
                ),
        ) ?: getValue(value)
    }
}
