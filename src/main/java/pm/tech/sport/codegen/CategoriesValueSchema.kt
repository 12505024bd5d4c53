/*
 * Turns a property map into a CategoriesValue and merges incoming updates into an existing one,
 * field by field. getValue builds the object from scratch and requires every field except code.
 * merge copies the old object and replaces each field with what that property's merge returns.
 * When there is no old object, merge falls back to getValue.
 */
package pm.tech.sport.codegen

import pm.tech.sport.dfschema.api.IntegerNumberProperty
import pm.tech.sport.dfschema.api.Schema
import pm.tech.sport.dfschema.api.StringProperty
import pm.tech.sport.dfschema.api.ValueProperty

class CategoriesValueSchema : Schema<CategoriesValue>(
    "value",
    StringProperty("code"),
    StringProperty("sportId"),
    StringProperty("name"),
    IntegerNumberProperty("sortOrder"),
    IntegerNumberProperty("prematchEventsCount"),
    IntegerNumberProperty("liveEventsCount")
) {

    override fun getValue(
        value: Any?
    ): CategoriesValue? {
        val properties = propertiesResultMap(value)
        // An empty map decodes to null instead of throwing for the missing required fields.
        if (properties.isEmpty()) return null

        // Each cast needs getBy to return exactly that type or null; any other type, such as an
        // Int for a Long field, throws ClassCastException.
        val code = getBy(properties, "code") as String?

        val sportId = getBy(properties, "sportId") as String?
        val name = getBy(properties, "name") as String?
        val sortOrder = getBy(properties, "sortOrder") as Long?
        val prematchEventsCount = getBy(properties, "prematchEventsCount") as Long?
        val liveEventsCount = getBy(properties, "liveEventsCount") as Long?
        return (CategoriesValue(
            code = code,
            sportId = sportId ?: throw IllegalArgumentException("CategoriesValue.sportId was null"),
            name = name ?: throw IllegalArgumentException("CategoriesValue.name was null"),
            sortOrder = sortOrder
                ?: throw IllegalArgumentException("CategoriesValue.sortOrder was null"),
            prematchEventsCount = prematchEventsCount
                ?: throw IllegalArgumentException("CategoriesValue.prematchEventsCount was null"),
            liveEventsCount = liveEventsCount ?: throw IllegalArgumentException(
                "CategoriesValue.liveEventsCount was\n" +
                        "        null"
            )
        ))
    }

    override fun merge(value: Any?, oldValue: CategoriesValue?): CategoriesValue? {
        val properties = propertiesResultMap(value)
        // A null input clears the value entirely, whatever the old object held.
        if (value == null) return null

        if (oldValue == null) return getValue(value)

        return oldValue.copy(
            code = properties["code"].let {
                // Code is the only field allowed to become null: if its entry is not a
                // ValueProperty, the copy gets null instead of keeping the old code.
                if (it is ValueProperty<*>) (it as ValueProperty<String?>).merge(oldValue.code) else null
            },
            sportId = properties["sportId"].let {
                // The required fields use !!, so a missing or non-ValueProperty entry, or a null
                // merge result, throws NullPointerException.
                if (it is ValueProperty<*>) (it as ValueProperty<String>).merge(oldValue.sportId) else null
            }!!,
            name = properties["name"].let {
                if (it is ValueProperty<*>) (it as ValueProperty<String>).merge(oldValue.name) else null
            }!!,
            sortOrder = properties["sortOrder"].let {
                if (it is ValueProperty<*>) (it as ValueProperty<Long>).merge(oldValue.sortOrder) else null
            }!!,
            prematchEventsCount = properties["prematchEventsCount"].let {
                if (it is ValueProperty<*>) (it as ValueProperty<Long>).merge(oldValue.prematchEventsCount) else null
            }!!,
            liveEventsCount = properties["liveEventsCount"].let {
                if (it is ValueProperty<*>) (it as ValueProperty<Long>).merge(oldValue.liveEventsCount) else null
            }!!
        )
    }
}
