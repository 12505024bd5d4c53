/*
 * Builds and merges Competitors from the property map of its id and name strings.
 */
package pm.tech.sport.codegen

import pm.tech.sport.dfschema.api.Schema
import pm.tech.sport.dfschema.api.StringProperty

class CompetitorsSchema : Schema<Competitors>(
    valName = "competitors",
    StringProperty("id"),
    StringProperty("name")
) {
    /**
     * An empty map gives null; a missing id or name throws IllegalArgumentException.
     */
    override fun getValue(value: Any?): Competitors? {
        val m = propertiesResultMap(value)
        if (m.isEmpty()) return null
        return Competitors(
            id = getBy(m, "id") as String? ?: throw IllegalArgumentException("Competitors.id was null"),
            name = getBy(m, "name") as String? ?: throw IllegalArgumentException("Competitors.name was null")
        )
    }

    /**
     * A null value gives null, no old value means a fresh read, and otherwise each field goes
     * through getOrPass with its old value.
     */
    override fun merge(value: Any?, oldValue: Competitors?): Competitors? {
        val m = value.propertiesResultMap()
        if (value == null) return null
        if (oldValue == null) return getValue(value)
        return oldValue.copy(
            id = m.getOrPass("id", oldValue.id)!! as String,
            name = m.getOrPass("name", oldValue.name)!! as String
        )
    }
}
