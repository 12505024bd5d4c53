/*
 * Builds ValueMarketItems from four properties. It hands key to MarketItemsKeySchema as a nested
 * object and outcomes to MarketItemsOutcomesSchema as a list. getValue creates a new item, and
 * merge updates an old one field by field; lineItemId is the only optional field.
 */
package pm.tech.sport.codegen

import pm.tech.sport.dfschema.api.BooleanProperty
import pm.tech.sport.dfschema.api.ListProperty
import pm.tech.sport.dfschema.api.ObjectProperty
import pm.tech.sport.dfschema.api.Schema
import pm.tech.sport.dfschema.api.StringProperty
import pm.tech.sport.dfschema.api.ValueProperty

class ValueMarketItemsSchema : Schema<ValueMarketItems>(
    valName = "marketItems",
    ObjectProperty("key", MarketItemsKeySchema()),
    ListProperty("outcomes", MarketItemsOutcomesSchema()),
    BooleanProperty("isRemoved"),
    StringProperty("lineItemId")
) {
    override fun getValue(value: Any?): ValueMarketItems? {
        val m = propertiesResultMap(value)
        // An empty property map gives null. Otherwise key, outcomes and isRemoved must be present,
        // or IllegalArgumentException is thrown.
        if (m.isEmpty()) return null
        return ValueMarketItems(
            key = getBy<MarketItemsKey>(m, "key") ?: throw IllegalArgumentException("ValueMarketItems.key was null"),
            outcomes = getBy<List<MarketItemsOutcomes>>(m, "outcomes") ?: throw IllegalArgumentException("ValueMarketItems.outcomes was null"),
            isRemoved = getBy<Boolean?>(m, "isRemoved") ?: throw IllegalArgumentException("ValueMarketItems.isRemoved\n        was null"),
            lineItemId = getBy<String?>(m, "lineItemId")
        )
    }

    override fun merge(value: Any?, oldValue: ValueMarketItems?): ValueMarketItems? {
        val m = propertiesResultMap(value)
        // Null input returns null, and with no old item the input is parsed in full by getValue.
        if (value == null) return null
        if (oldValue == null) return getValue(value)
        // The nested key and outcomes are also merged through their property entries. Any of the
        // first three fields merging to null hits !! and throws NullPointerException.
        return oldValue.copy(
            key = (m["key"] as? ValueProperty<MarketItemsKey?>)?.merge(oldValue.key)!!,
            outcomes = (m["outcomes"] as? ValueProperty<List<MarketItemsOutcomes>?>)?.merge(oldValue.outcomes)!!,
            isRemoved = (m["isRemoved"] as? ValueProperty<Boolean?>)?.merge(oldValue.isRemoved)!!,
            lineItemId = (m["lineItemId"] as? ValueProperty<String?>)?.merge(oldValue.lineItemId)
        )
    }
}
