/*
 * Decodes a MarketItems object whose outcomes come from a ListProperty over
 * MarketItemsOutcomesSchema, and merges later values into an existing one. Both methods follow the
 * outcome schema's pattern: an empty property map gives null, key, outcomes and isRemoved are
 * required, and lineItemId is optional.
 */
package pm.tech.sport.codegen

import pm.tech.sport.dfschema.api.BooleanProperty
import pm.tech.sport.dfschema.api.ListProperty
import pm.tech.sport.dfschema.api.ObjectProperty
import pm.tech.sport.dfschema.api.Schema
import pm.tech.sport.dfschema.api.StringProperty
import pm.tech.sport.dfschema.api.ValueProperty

public class MarketItemsSchema :
    Schema<MarketItems>(
        "marketItems",
        ObjectProperty("key", MarketItemsKeySchema()),
        ListProperty("outcomes", MarketItemsOutcomesSchema()),
        BooleanProperty("isRemoved"),
        StringProperty("lineItemId"),
    ) {
    override fun getValue(value: Any?): MarketItems? {
        val map: Map<String, Any?> = propertiesResultMap(value)

        return map.ifEmpty {
            return null
        }.let {
            // The cast to List<MarketItemsOutcomes> checks only that the result is a List, because
            // the element type is erased at run time.
            MarketItems(
                key =
                requireNotNull(getBy(it, "key")) {
                    "MarketItems.key was null"
                } as MarketItemsKey,
                outcomes =
                requireNotNull(getBy(it, "outcomes")) {
                    "MarketItems.outcomes was null"
                } as List<MarketItemsOutcomes>,
                isRemoved =
                requireNotNull(getBy(it, "isRemoved")) {
                    "MarketItems.isRemoved was null"
                } as Boolean,
                lineItemId = getBy(it, "lineItemId") as String?,
            )
        }
    }

    override fun merge(value: Any?, oldValue: MarketItems?): MarketItems? {
        val map: Map<String, Any?> = propertiesResultMap(value)
        // A null value drops the old object; when there is no old object, the value is decoded
        // fresh through getValue.
        if (value == null) return null
        // Each !! throws NullPointerException when a required property is missing from the map or
        // its merge yields null.
        return if (oldValue == null) getValue(value)
        else
            oldValue.copy(
                key =
                (map["key"] as? ValueProperty<Any?>?)?.merge(oldValue.key)!! as MarketItemsKey,
                outcomes =
                (map["outcomes"] as? ValueProperty<Any?>?)?.merge(oldValue.outcomes)!! as List<MarketItemsOutcomes>,
                isRemoved =
                (map["isRemoved"] as? ValueProperty<Any?>?)?.merge(oldValue.isRemoved)!!
                    as Boolean,
                lineItemId = (map["lineItemId"] as? ValueProperty<Any?>?)?.merge(oldValue.lineItemId)
                    as String?,
            )
    }
}
