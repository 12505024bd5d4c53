/*
 * Converts raw input into CategoryValue objects through a property schema named "value" that holds
 * three string properties and three integer properties. getValue builds a new CategoryValue from
 * the property map. merge combines incoming input with an existing instance, and calls getValue
 * when there is no previous one.
 */
package pm.tech.sport.codegen

import pm.tech.sport.dfschema.api.IntegerNumberProperty
import pm.tech.sport.dfschema.api.Schema
import pm.tech.sport.dfschema.api.StringProperty

class CategoryValueSchema : Schema<CategoryValue>(
    valName = "value",
    StringProperty("code"),
    StringProperty("sportId"),
    StringProperty("name"),
    IntegerNumberProperty("sortOrder"),
    IntegerNumberProperty("prematchEventsCount"),
    IntegerNumberProperty("liveEventsCount"),
) {
    /**
     * Only code may be absent. Any other missing property throws IllegalArgumentException naming
     * that field. Numeric properties are cast to Number and then converted with toLong, so an
     * incoming 12 or 12.0 both become 12L, and 12.9 is truncated to 12L. The liveEventsCount
     * message is a raw string that spans a line break, so its text contains a newline and
     * indentation.
     */
    override fun getValue(value: Any?): CategoryValue? =
        value.propertiesResultMap().run {
            // An empty property map yields null rather than an exception.
            if (isEmpty()) null
            else CategoryValue(
                code = getBy("code") as String?,
                sportId = getBy("sportId")?.let { it as String }
                    ?: throw IllegalArgumentException(
                            "CategoryValue.sportId was null"),
                name = getBy("name")?.let { it as String }
                    ?: throw IllegalArgumentException(
                            "CategoryValue.name was null"),
                sortOrder = getBy("sortOrder")?.let { (it as Number).toLong() }
                    ?: throw IllegalArgumentException(
                            "CategoryValue.sortOrder was null"),
                prematchEventsCount = getBy("prematchEventsCount")?.let { (it as Number).toLong() }
                    ?: throw IllegalArgumentException(
                            "CategoryValue.prematchEventsCount was null"),
                liveEventsCount = getBy("liveEventsCount")?.let { (it as Number).toLong() }
                    ?: throw IllegalArgumentException(
                            """CategoryValue.liveEventsCount was
        null"""),
            )
        }

    override fun merge(value: Any?, oldValue: CategoryValue?): CategoryValue? {
        val resultMap = value.propertiesResultMap()
        // A null input returns null even when oldValue exists. Otherwise each field is read
        // through getOrPass, with the old field as its second argument. On required fields, !!
        // makes a null result throw NullPointerException rather than IllegalArgumentException.
        return when (value) {
            null -> null
            else -> if (oldValue == null) getValue(value)
            else oldValue.copy(
                code = resultMap.getOrPass("code", oldValue.code) as String?,
                sportId = resultMap.getOrPass("sportId", oldValue.sportId)!! as String,
                name = resultMap.getOrPass("name", oldValue.name)!! as String,
                sortOrder = (resultMap.getOrPass("sortOrder",
                        oldValue.sortOrder)!! as Number).toLong(),
                prematchEventsCount = (resultMap.getOrPass("prematchEventsCount",
                        oldValue.prematchEventsCount)!! as Number).toLong(),
                liveEventsCount = (resultMap.getOrPass("liveEventsCount",
                        oldValue.liveEventsCount)!! as Number).toLong(),
            )
        }
    }
}
