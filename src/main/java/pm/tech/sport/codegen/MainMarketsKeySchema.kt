/*
 * Reads and merges MainMarketsKey objects from six property results registered under the name
 * "key". getValue builds a new key from those results. merge combines an update with an existing
 * key field by field through each property's own merge, and falls back to getValue when there is
 * no old key.
 */
package pm.tech.sport.codegen

import pm.tech.sport.dfschema.api.IntegerNumberProperty
import pm.tech.sport.dfschema.api.Schema
import pm.tech.sport.dfschema.api.StringProperty
import pm.tech.sport.dfschema.api.ValueProperty

/**
 * Properties are listed in the same order as MainMarketsKey's positional constructor arguments.
 */
class MainMarketsKeySchema : Schema<MainMarketsKey>("key", StringProperty("eventId"),IntegerNumberProperty("resultKind"),IntegerNumberProperty("marketType"),IntegerNumberProperty("period"),IntegerNumberProperty("subPeriod"),StringProperty("layout")) {
	override fun getValue(value: Any?): MainMarketsKey?  {
		val propertyMap = propertiesResultMap(value)
		// An empty map returns null before any required field is checked.
		if (propertyMap.isEmpty()) {
            return null
        }

		// Missing required fields throw IllegalArgumentException. subPeriod is widened from
		// Number like the other integers.
		return MainMarketsKey(
         getBy<String>(propertyMap, "eventId") ?: throw IllegalArgumentException("MainMarketsKey.eventId was null"),
         getBy<Number>(propertyMap, "resultKind")?.toLong() ?: throw IllegalArgumentException("MainMarketsKey.resultKind was null"),
         getBy<Number>(propertyMap, "marketType")?.toLong() ?: throw IllegalArgumentException("MainMarketsKey.marketType\n        was null"),
         getBy<Number>(propertyMap, "period")?.toLong() ?: throw IllegalArgumentException("MainMarketsKey.period\n        was null"),
         getBy<Number>(propertyMap, "subPeriod")?.toLong(),
         getBy<String>(propertyMap, "layout")
        )
	}
	override fun merge(value: Any?, oldValue: MainMarketsKey?): MainMarketsKey?  {
		val propertyMap = propertiesResultMap(value)
		// Null input gives null even when an old key exists.
		if (value == null) {
            return null
        } else if (oldValue == null) {
            return getValue(value)
        }

		// subPeriod uses a nullable Number cast, so a null merge result stays null. resultKind,
		// marketType and period cast to non-null Number and throw if their merge gives null.
		return oldValue.copy(
       (propertyMap["eventId"] as? ValueProperty<Any?>)?.merge(oldValue.eventId) as String,
       ((propertyMap["resultKind"] as? ValueProperty<Any?>)?.merge(oldValue.resultKind) as Number).toLong(),
       ((propertyMap["marketType"] as? ValueProperty<Any?>)?.merge(oldValue.marketType) as Number).toLong(),
       ((propertyMap["period"] as? ValueProperty<Any?>)?.merge(oldValue.period) as Number).toLong(),
       ((propertyMap["subPeriod"] as? ValueProperty<Any?>)?.merge(oldValue.subPeriod) as Number?)?.toLong(),
       (propertyMap["layout"] as? ValueProperty<Any?>)?.merge(oldValue.layout) as String?
        )
	}
}
