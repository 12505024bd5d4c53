/*
 * Reads and merges CategoryKey values from the property map of its one string property, id.
 */
package pm.tech.sport.codegen

import pm.tech.sport.dfschema.api.Schema
import pm.tech.sport.dfschema.api.StringProperty

class CategoryKeySchema : Schema<CategoryKey>(
    valName = "key",
    StringProperty("id"),
) {
    override fun getValue(value: Any?): CategoryKey? =
        value.propertiesResultMap().run {
            if (isEmpty()) null
            else CategoryKey(
                id = getBy("id")?.let { it as String }
                    ?: throw IllegalArgumentException("CategoryKey.id was null"),
            )
        }

    /**
     * A null value gives null and no old key means a fresh read; otherwise id goes through
     * getOrPass with the old id, and a null result throws from the !!.
     */
    override fun merge(value: Any?, oldValue: CategoryKey?): CategoryKey? {
        val resultMap = value.propertiesResultMap()
        return when (value) {
            null -> null
            else -> if (oldValue == null) getValue(value)
            else oldValue.copy(id = resultMap.getOrPass("id", oldValue.id)!! as String)
        }
    }
}
