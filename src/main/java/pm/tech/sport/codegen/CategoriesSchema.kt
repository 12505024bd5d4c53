/*
 * Decodes and merges Categories records through a schema that holds a string key and a nested
 * value object handled by CategoriesValueSchema.
 */
package pm.tech.sport.codegen

import pm.tech.sport.dfschema.api.ObjectProperty
import pm.tech.sport.dfschema.api.Schema
import pm.tech.sport.dfschema.api.StringProperty
import pm.tech.sport.dfschema.api.ValueProperty

class CategoriesSchema : Schema<Categories>(
    "categories",
    StringProperty("key"),
    ObjectProperty("value", CategoriesValueSchema())
) {

    override fun getValue(
        value: Any?
    ): Categories? {
            val properties = propertiesResultMap(value)
            // An empty property map yields null rather than an exception.
            if (properties.isEmpty()) return null

            // The key is required and throws when missing, while value may stay null.
            val key = getBy(properties, "key") as String?
            val value = getBy(properties, "value") as CategoriesValue?
            return (Categories(key ?: throw IllegalArgumentException("Categories.key was null"),
                    value = value))
    }

    override fun merge(value: Any?, oldValue: Categories?): Categories? {
            val properties = propertiesResultMap(value)
            if (value == null) return null

            // With no old record, merge is a full decode; otherwise the !! on key throws
            // NullPointerException if its entry is not a ValueProperty.
            if (oldValue == null) return getValue(value)

            return oldValue.copy(
            key =properties["key"].let {
            if (it is ValueProperty<*>) (it as ValueProperty<String>).merge(oldValue.key) else null
        }!!,
            value =properties["value"].let {
            if (it is ValueProperty<*>) (it as ValueProperty<CategoriesValue?>).merge(oldValue.value) else null
        })
    }
}
