/*
 * Reads the id and name properties into a ValueCompetitors, and merges fresh input into an
 * existing one; both fields are required.
 */
package pm.tech.sport.codegen

import pm.tech.sport.dfschema.api.Schema
import pm.tech.sport.dfschema.api.StringProperty
import pm.tech.sport.dfschema.api.ValueProperty

class ValueCompetitorsSchema : Schema<ValueCompetitors>(
    valName = "competitors",
    StringProperty("id"),
    StringProperty("name")
) {
    override fun getValue(value: Any?): ValueCompetitors? {
        val m = propertiesResultMap(value)
        // An empty property map gives null. A non-empty map missing either field throws
        // IllegalArgumentException.
        if (m.isEmpty()) return null
        return ValueCompetitors(
            id = getBy<String>(m, "id") ?: throw IllegalArgumentException("ValueCompetitors.id was null"),
            name = getBy<String>(m, "name") ?: throw IllegalArgumentException("ValueCompetitors.name was null")
        )
    }

    override fun merge(value: Any?, oldValue: ValueCompetitors?): ValueCompetitors? {
        val m = propertiesResultMap(value)
        // Null input discards oldValue, and a missing old value falls back to a full getValue
        // parse.
        if (value == null) return null
        if (oldValue == null) return getValue(value)
        // A field whose entry is absent or merges to null fails the !! with NullPointerException.
        return oldValue.copy(
            id = (m["id"] as? ValueProperty<String?>)?.merge(oldValue.id)!!,
            name = (m["name"] as? ValueProperty<String?>)?.merge(oldValue.name)!!
        )
    }
}
