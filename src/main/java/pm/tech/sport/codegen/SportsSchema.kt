/*
 * Reads and merges Sports records whose key is a string and whose value is a nested object parsed
 * by SportsValueSchema. Unlike the other schemas here, value is optional in both reading and
 * merging.
 */
package pm.tech.sport.codegen

import pm.tech.sport.dfschema.api.ObjectProperty
import pm.tech.sport.dfschema.api.Schema
import pm.tech.sport.dfschema.api.StringProperty
import pm.tech.sport.dfschema.api.ValueProperty

class SportsSchema : Schema<Sports>(
    "sports",
    StringProperty("key"),
    ObjectProperty("value", SportsValueSchema())
) {
    /**
     * An empty map gives null. A missing key throws, but a missing value just leaves Sports.value
     * null.
     */
    override fun getValue(value: Any?): Sports? {
        val map = value.propertiesResultMap()
        if (map.isEmpty()) return null
        return Sports(
            key = this.getBy(map, "key")?.let { (it as String) }
                ?: throw IllegalArgumentException("""
        |Sports.key
        |        was null
        """.trimMargin()),
            value = this.getBy(map, "value")?.let { (it as SportsValue) }
        )
    }

    override fun merge(value: Any?, oldValue: Sports?): Sports? {
        val map = value.propertiesResultMap()
        if (value == null) return null
        if (oldValue == null) return getValue(value)
        // key still needs a non-null merge result. value has no !!, so it may end up null.
        return oldValue.copy(
            key = (map["key"] as? ValueProperty<Any?>)?.merge(oldValue.key)
                ?.let { (it as String) }!!,
            value = (map["value"] as? ValueProperty<Any?>)?.merge(oldValue.value)
                ?.let { (it as SportsValue?) }
        )
    }
}
