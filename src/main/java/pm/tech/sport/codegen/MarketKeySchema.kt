/*
 * Decodes and merges the MarketKey that identifies a market, reading eventId and layout as strings
 * and the other four fields as integers. Numeric fields are taken as any Number and widened with
 * toLong, and only subPeriod and layout may be absent. getValue builds a key from the property
 * result map. merge rebuilds from scratch when there is no old key; otherwise it copies the old
 * key field by field through each property's merge.
 */
package pm.tech.sport.codegen

import pm.tech.sport.dfschema.api.IntegerNumberProperty
import pm.tech.sport.dfschema.api.Schema
import pm.tech.sport.dfschema.api.StringProperty
import pm.tech.sport.dfschema.api.ValueProperty

public class MarketKeySchema :
    Schema<MarketKey>(
        "key",
        StringProperty("eventId"),
        IntegerNumberProperty("resultKind"),
        IntegerNumberProperty("marketType"),
        IntegerNumberProperty("period"),
        IntegerNumberProperty("subPeriod"),
        StringProperty("layout"),
    ) {
    /**
     * For example, subPeriod given as Int 2 becomes 2L, while a missing subPeriod stays null
     * rather than raising the requireNotNull error used for period.
     */
    override fun getValue(value: Any?): MarketKey? {
        val map: Map<String, Any?> = propertiesResultMap(value)
        return map.ifEmpty {
            return null
        }.let {
            MarketKey(
                eventId =
                requireNotNull(getBy(it, "eventId")) { "MarketKey.eventId was null" } as String,
                resultKind =
                (requireNotNull(getBy(it, "resultKind")) {
                    "MarketKey.resultKind was null"
                } as Number).toLong(),
                marketType =
                (requireNotNull(getBy(it, "marketType")) {
                    "MarketKey.marketType was\n        null"
                } as Number).toLong(),
                period =
                (requireNotNull(getBy(it, "period")) {
                    "MarketKey.period was\n        null"
                } as Number).toLong(),
                subPeriod = (getBy(it, "subPeriod") as Number?)?.toLong(),
                layout = getBy(it, "layout") as String?,
            )
        }
    }

    override fun merge(value: Any?, oldValue: MarketKey?): MarketKey? {
        val map: Map<String, Any?> = propertiesResultMap(value)
        // A null value returns null and discards any old key; in the copy, the non-null assertions
        // throw when a required property is missing or merges to null.
        if (value == null) return null
        return if (oldValue == null) getValue(value)
        else
            oldValue.copy(
                eventId =
                (map["eventId"] as? ValueProperty<Any?>?)?.merge(oldValue.eventId)!! as String,
                resultKind =
                ((map["resultKind"] as? ValueProperty<Any?>?)?.merge(oldValue.resultKind)!! as Number)
                    .toLong(),
                marketType =
                ((map["marketType"] as? ValueProperty<Any?>?)?.merge(oldValue.marketType)!! as Number)
                    .toLong(),
                period =
                ((map["period"] as? ValueProperty<Any?>?)?.merge(oldValue.period)!! as Number)
                    .toLong(),
                subPeriod = ((map["subPeriod"] as? ValueProperty<Any?>?)?.merge(oldValue.subPeriod) as Number?)?.toLong(),
                layout = (map["layout"] as? ValueProperty<Any?>?)?.merge(oldValue.layout) as String?,
            )
    }
}
