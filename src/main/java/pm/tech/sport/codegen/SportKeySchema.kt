/*
 * Builds SportKey values from a property map that holds a single string id, and merges updates
 * into existing keys. It follows the same getValue and merge pattern as the value schemas.
 */
package pm.tech.sport.codegen

import pm.tech.sport.dfschema.api.Schema
import pm.tech.sport.dfschema.api.StringProperty
import pm.tech.sport.dfschema.api.ValueProperty

class SportKeySchema : Schema<SportKey>(
    "key", StringProperty("id")
) {
    /**
     * An empty map gives null, while a map without id throws IllegalArgumentException.
     */
    override fun getValue(value: Any?): SportKey? {
        val map = value.propertiesResultMap()
        if (map.isEmpty()) return null
        return SportKey(
            id = this.getBy(map, "id")?.let { (it as String) }
                ?: throw IllegalArgumentException("SportKey.id was null")
        )
    }

    override fun merge(value: Any?, oldValue: SportKey?): SportKey? {
        val map = value.propertiesResultMap()
        if (value == null) return null
        if (oldValue == null) return getValue(value)
        return oldValue.copy(
            id = (map["id"] as? ValueProperty<Any?>)?.merge(oldValue.id)
                ?.let { (it as String) }!!
        )
    }
}
