/*
 * Converts a parsed "value" node into a MarketValue and folds later updates into an earlier one.
 * getValue reads the four properties from the map returned by propertiesResultMap and requires all
 * but correlationContext. merge builds fresh through getValue when there is no old value, and
 * otherwise copies the old one with each field passed through its property's merge.
 */
package pm.tech.sport.codegen

import pm.tech.sport.dfschema.api.IntegerNumberProperty
import pm.tech.sport.dfschema.api.ListProperty
import pm.tech.sport.dfschema.api.Schema
import pm.tech.sport.dfschema.api.StringProperty
import pm.tech.sport.dfschema.api.ValueProperty

/**
 * The names given here are the keys read back through getBy below, and marketItems nests
 * MarketItemsSchema for its elements.
 */
class MarketValueSchema(
) : Schema<MarketValue>("value", ListProperty(
    "marketItems", MarketItemsSchema()
), StringProperty(
    "lineItemId"
), IntegerNumberProperty(
    "sortOrder"
), StringProperty(
    "correlationContext"
)) {

    override fun getValue(value: Any?): MarketValue? {
        val propertiesMap = propertiesResultMap(value)
        // An empty property map yields null instead of a MarketValue.
        if (propertiesMap.isEmpty()) return null

        val marketItems1 = getBy(propertiesMap, "marketItems")
        require(marketItems1 != null) { "MarketValue.marketItems was null" }
        // Only the List itself is type-checked; erasure leaves its element type unchecked at
        // runtime.
        marketItems1 as List<pm.tech.sport.codegen.MarketItems>

        val lineItemId1 = getBy(propertiesMap, "lineItemId")
        require(lineItemId1 != null) { "MarketValue.lineItemId\n        was null" }
        lineItemId1 as String

        val sortOrder1 = getBy(propertiesMap, "sortOrder")
        require(sortOrder1 != null) { "MarketValue.sortOrder was null" }
        // Any Number is accepted and narrowed by toLong, so an Int 7 becomes 7L and a Double 2.9
        // becomes 2.
        sortOrder1 as Number

        val correlationContext1 = getBy(propertiesMap, "correlationContext")
        // correlationContext is the only optional field and stays null when absent.
        correlationContext1 as String?


        return MarketValue(
            marketItems = marketItems1,
            lineItemId = lineItemId1,
            sortOrder = sortOrder1.toLong(),
            correlationContext = correlationContext1
        )
    }

    override fun merge(value: Any?, oldValue: MarketValue?): MarketValue? {
        val propertiesMap = propertiesResultMap(value)
        // A null update returns null even when an old value exists.
        if (value == null) return null
        return if (oldValue == null) getValue(value)
        else {
            oldValue.copy(
                marketItems = (propertiesMap["marketItems"] as? ValueProperty<Any>)?.merge(oldValue.marketItems) as List<pm.tech.sport.codegen.MarketItems>,
                lineItemId = (propertiesMap["lineItemId"] as? ValueProperty<Any>)?.merge(oldValue.lineItemId) as String,
                sortOrder = ((propertiesMap["sortOrder"] as? ValueProperty<Any>)?.merge(oldValue.sortOrder) as Number).toLong(),
                correlationContext = (propertiesMap["correlationContext"] as? ValueProperty<Any>)?.merge(oldValue.correlationContext) as String?,
            )
        }
    }

}
