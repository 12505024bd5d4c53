/*
 * Reads and merges CustomlineKey values from the property map of its one string property, id.
 */
package pm.tech.sport.codegen

import pm.tech.sport.dfschema.api.Schema
import pm.tech.sport.dfschema.api.StringProperty

class CustomlineKeySchema : Schema<CustomlineKey>(
    valName = "key",
    StringProperty("id"),
) {
    /**
     * An empty map gives null; a map without id throws IllegalArgumentException.
     */
    override fun getValue(value: Any?): CustomlineKey? =
        value.propertiesResultMap().run {
            if (isEmpty()) null
            else CustomlineKey(
                id = getBy("id")?.let { it as String }
                    ?: throw IllegalArgumentException("CustomlineKey.id was null"),
            )
        }

    /**
     * A null value gives null and no old key means a fresh read; otherwise id goes through
     * getOrPass with the old id.
     */
    override fun merge(value: Any?, oldValue: CustomlineKey?): CustomlineKey? {
        val resultMap = value.propertiesResultMap()
        return when (value) {
            null -> null
            else -> if (oldValue == null) getValue(value)
            else oldValue.copy(id = resultMap.getOrPass("id", oldValue.id)!! as String)
        }
    }
}
