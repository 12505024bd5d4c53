/*
 * Reads and merges the tournament key from a single string property named id.
 */
package pm.tech.sport.codegen

import pm.tech.sport.dfschema.api.Schema
import pm.tech.sport.dfschema.api.StringProperty
import pm.tech.sport.dfschema.api.ValueProperty

class TournamentKeySchema : Schema<TournamentKey>("key",
    StringProperty("id")) {

    override fun getValue(value: Any?): TournamentKey? {
        val resultMap = propertiesResultMap(value)
        // An empty result map gives null, a map without id throws IllegalArgumentException, and a
        // non-string id fails the cast.
        return if (resultMap.isEmpty()) null else TournamentKey(
            id = (getBy(resultMap, "id")
                ?: throw IllegalArgumentException("TournamentKey.id was null")) as String
        )
    }

    override fun merge(value: Any?, oldValue: TournamentKey?): TournamentKey? {
        val resultMap = propertiesResultMap(value)
        // A null input returns null even when an old key exists.
        return if (value == null) null else if (oldValue == null) {
            getValue(value)
        } else oldValue.copy(
            id = (resultMap["id"] as? ValueProperty<Any?>)?.merge(oldValue.id)!! as String
        )
    }
}
