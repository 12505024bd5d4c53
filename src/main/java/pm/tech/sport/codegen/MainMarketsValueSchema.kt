/*
 * Parses the value part of a main-markets entry from a raw feed value and merges updates into an
 * existing MainMarketsValue. Both methods first build a property result map from the input.
 * getValue builds a fresh object from that map, while merge uses it to update each field of the
 * old object through that field's ValueProperty.
 */
package pm.tech.sport.codegen

import pm.tech.sport.dfschema.api.IntegerNumberProperty
import pm.tech.sport.dfschema.api.ListProperty
import pm.tech.sport.dfschema.api.Schema
import pm.tech.sport.dfschema.api.StringProperty
import pm.tech.sport.dfschema.api.ValueProperty

class MainMarketsValueSchema : Schema<MainMarketsValue>("value", ListProperty<ValueMarketItems>("marketItems", ValueMarketItemsSchema()), StringProperty("lineItemId"), IntegerNumberProperty("sortOrder"), StringProperty("correlationContext")) {
    override fun getValue(value : Any?) : MainMarketsValue? {
        val result = propertiesResultMap(value)
        if (result.isEmpty()) {
            return null
        }
        // Required fields throw IllegalArgumentException when missing; sortOrder accepts any
        // Number and is widened with toLong, so an Int 7 becomes 7L.
        return MainMarketsValue(
            marketItems = getBy(result, "marketItems") as List<ValueMarketItems>? ?: throw IllegalArgumentException("MainMarketsValue.marketItems was null"),
            lineItemId = getBy(result, "lineItemId") as String? ?: throw IllegalArgumentException("MainMarketsValue.lineItemId was null"),
            sortOrder = (getBy(result, "sortOrder") as Number? ?: throw IllegalArgumentException("MainMarketsValue.sortOrder was null")).toLong(),
            correlationContext = getBy(result, "correlationContext") as String?

        )
    }

    /**
     * Null input returns null even when oldValue exists; every field except correlationContext
     * goes through !!, so a missing or null merged entry there throws NullPointerException.
     */
    override fun merge(value : Any?, oldValue : MainMarketsValue?) : MainMarketsValue? {
        val result = propertiesResultMap(value)
        if (value == null) {
            return null
        }
        return if (oldValue == null) {
            getValue(value)
        } else {
            oldValue!!.copy(
                marketItems = (result.get("marketItems") as? ValueProperty<List<ValueMarketItems>>)?.merge(oldValue.marketItems)!!,
                lineItemId = (result.get("lineItemId") as? ValueProperty<String>)?.merge(oldValue.lineItemId)!!,
                sortOrder = (result.get("sortOrder") as? ValueProperty<Long>)?.merge(oldValue.sortOrder)!!.toLong(),
                correlationContext = (result.get("correlationContext") as? ValueProperty<String>)?.merge(oldValue.correlationContext)

            )
        }
    }
}
