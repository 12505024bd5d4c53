/*
 * Describes a keyed tournaments entry: a string key plus a nested object parsed by
 * TournamentsValueSchema. getValue builds Tournaments from scratch, and merge updates an existing
 * one field by field.
 */
package pm.tech.sport.codegen

import pm.tech.sport.dfschema.api.ObjectProperty
import pm.tech.sport.dfschema.api.Schema
import pm.tech.sport.dfschema.api.StringProperty
import pm.tech.sport.dfschema.api.ValueProperty

class TournamentsSchema : Schema<Tournaments>(
    "tournaments",
    StringProperty("key"),
    ObjectProperty("value", TournamentsValueSchema())
) {
    override fun getValue(value: Any?): Tournaments? {
        val valuesMap = propertiesResultMap(value)
        // No property results gives null; a missing key throws, while a missing value stays null.
        return if (valuesMap.isEmpty()) null
        else {
            Tournaments(
                valuesMap.getBy("key")?.cast()
                    ?: throw IllegalArgumentException("Tournaments.key was null"),
                valuesMap.getBy("value")?.cast()
            )
        }
    }

    override fun merge(value: Any?, oldValue: Tournaments?): Tournaments? {
        val valuesMap = propertiesResultMap(value)
        // Null input gives null; with no old record, the input is parsed by getValue.
        return if (value == null) {
            null
        } else if (oldValue == null) {
            getValue(value)
        } else {
            // Merging the key throws NullPointerException if its entry is missing, while value may
            // merge to null.
            oldValue.copy(
                (valuesMap["key"] as? ValueProperty<Any?>)?.merge(oldValue.key)!! as String,
                (valuesMap["value"] as? ValueProperty<Any?>)?.merge(oldValue.value) as TournamentsValue?
            )
        }
    }
}
