/*
 * Turns a raw feed value into a MarketItemsOutcomes object through a schema of five named
 * properties, and folds a later value into an existing object. getValue reads the property result
 * map and requires key, odd, isFrozen and isRemoved, while lineItemId may be null. merge decodes
 * from scratch when there is no previous object; otherwise it copies the old object and replaces
 * each field with whatever that property's merge returns for the old field.
 */
package pm.tech.sport.codegen

import pm.tech.sport.dfschema.api.BooleanProperty
import pm.tech.sport.dfschema.api.IntegerNumberProperty
import pm.tech.sport.dfschema.api.ObjectProperty
import pm.tech.sport.dfschema.api.Schema
import pm.tech.sport.dfschema.api.StringProperty
import pm.tech.sport.dfschema.api.ValueProperty

public class MarketItemsOutcomesSchema :
    Schema<MarketItemsOutcomes>(
        "outcomes",
        ObjectProperty("key", OutcomesKeySchema()),
        IntegerNumberProperty("odd"),
        BooleanProperty("isFrozen"),
        BooleanProperty("isRemoved"),
        StringProperty("lineItemId"),
    ) {
    override fun getValue(value: Any?): MarketItemsOutcomes? {
        val map: Map<String, Any?> = propertiesResultMap(value)

        // The return inside ifEmpty leaves getValue with null, so a value with no recognised
        // properties gives no object instead of failing the required-field checks.
        return map.ifEmpty {
            return null
        }.let {
            // odd is accepted as any Number and widened with toLong, so an Int 150 from the feed
            // becomes 150L.
            MarketItemsOutcomes(
                key =
                requireNotNull(getBy(it, "key")) {
                    "MarketItemsOutcomes.key was null"
                } as OutcomesKey,
                odd =
                (requireNotNull(getBy(it, "odd")) {
                    "MarketItemsOutcomes.odd was null"
                } as Number).toLong(),
                isFrozen =
                requireNotNull(getBy(it, "isFrozen")) {
                    "MarketItemsOutcomes.isFrozen was null"
                } as Boolean,
                isRemoved =
                requireNotNull(getBy(it, "isRemoved")) {
                    "MarketItemsOutcomes.isRemoved was null"
                } as Boolean,
                lineItemId = getBy(it, "lineItemId") as String?,
            )
        }
    }

    override fun merge(value: Any?, oldValue: MarketItemsOutcomes?): MarketItemsOutcomes? {
        val map: Map<String, Any?> = propertiesResultMap(value)
        // A null value returns null even when oldValue exists, so the old object is dropped; the
        // map is already built before this check.
        if (value == null) return null
        // Each !! in the copy throws NullPointerException when a required property is missing from
        // the map or its merge yields null, whereas lineItemId may become null.
        return if (oldValue == null) getValue(value)
        else
            oldValue.copy(
                key =
                (map["key"] as? ValueProperty<Any?>?)?.merge(oldValue.key)!! as OutcomesKey,
                odd =
                ((map["odd"] as? ValueProperty<Any?>?)?.merge(oldValue.odd)!! as Number).toLong(),
                isFrozen =
                (map["isFrozen"] as? ValueProperty<Any?>?)?.merge(oldValue.isFrozen)!!
                    as Boolean,
                isRemoved =
                (map["isRemoved"] as? ValueProperty<Any?>?)?.merge(oldValue.isRemoved)!!
                    as Boolean,
                lineItemId = (map["lineItemId"] as? ValueProperty<Any?>?)?.merge(oldValue.lineItemId)
                    as String?,
            )
    }
}
