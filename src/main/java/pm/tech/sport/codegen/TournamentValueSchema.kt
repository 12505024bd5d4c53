/*
 * Maps untyped input onto TournamentValue through seven named properties. getValue builds a fresh
 * record, and merge overlays new input on an existing one. Both start from propertiesResultMap,
 * keyed by property name. getValue reads entries with getBy and cast, while merge treats entries
 * as ValueProperty and merges each against the old field.
 */
package pm.tech.sport.codegen

import pm.tech.sport.dfschema.api.IntegerNumberProperty
import pm.tech.sport.dfschema.api.Schema
import pm.tech.sport.dfschema.api.StringProperty
import pm.tech.sport.dfschema.api.ValueProperty

/**
 * The first argument is the schema name; the property names listed here are the keys that getValue
 * and merge look up.
 */
class TournamentValueSchema :
    Schema<TournamentValue>(
    "value", StringProperty("sport"),
    StringProperty("categoryId"),
    StringProperty("name"),
    IntegerNumberProperty("sortOrder"),
    IntegerNumberProperty("prematchEventsCount"),
    IntegerNumberProperty("liveEventsCount"),
    IntegerNumberProperty("topTournamentSortOrder")){

    override fun getValue(value: Any?): TournamentValue? {
        val valuesMap = propertiesResultMap(value)
        // An empty result map yields null, but a non-empty map that lacks a required field throws
        // IllegalArgumentException.
        return if (valuesMap.isEmpty()) null else {
            // Numeric fields pass through Number and toLong, so an Int 3 or a Double 3.0 both
            // become 3L; only topTournamentSortOrder may be absent.
            TournamentValue(
                valuesMap.getBy("sport")?.cast()
                    ?: throw IllegalArgumentException("TournamentValue.sport was null"),
                valuesMap.getBy("categoryId")?.cast()
                    ?: throw IllegalArgumentException("TournamentValue.categoryId was null"),
                valuesMap.getBy("name")?.cast()
                    ?: throw IllegalArgumentException("TournamentValue.name was null"),
                (valuesMap.getBy("sortOrder") as Number?)?.toLong()
                    ?: throw IllegalArgumentException(
                    "TournamentValue.sortOrder\n        was null"),
                (valuesMap.getBy("prematchEventsCount") as Number?)?.toLong()
                    ?: throw IllegalArgumentException(
                    "TournamentValue.prematchEventsCount was null"),
                (valuesMap.getBy("liveEventsCount") as Number?)?.toLong()
                    ?: throw IllegalArgumentException(
                    "TournamentValue.liveEventsCount was\n        null"),
                valuesMap.getBy("topTournamentSortOrder")?.cast()
            )
        }
    }

    override fun merge(value: Any?, oldValue:  TournamentValue?): TournamentValue? {
        val valuesMap = propertiesResultMap(value)
        // Null input gives null even when an old record exists, and with no old record the input
        // is parsed from scratch by getValue.
        return if (value == null) null else if (oldValue == null) getValue(value)
        else {
            // Each entry is merged with the matching old field; for a required field, a missing
            // entry or one that is not a ValueProperty reaches !! and throws NullPointerException.
            oldValue.copy(
                (valuesMap["sport"] as? ValueProperty<Any?>)?.merge(oldValue.sport)!! as String,
                (valuesMap["categoryId"] as? ValueProperty<Any?>)?.merge(oldValue.categoryId)!! as String,
                (valuesMap["name"] as? ValueProperty<Any?>)?.merge(oldValue.name)!! as String,
                ((valuesMap["sortOrder"] as? ValueProperty<Any?>)?.merge(oldValue.sortOrder)!! as Number).toLong(),
                ((valuesMap["prematchEventsCount"] as? ValueProperty<Any?>)
                    ?.merge(oldValue.prematchEventsCount)!! as Number).toLong(),
                ((valuesMap["liveEventsCount"] as? ValueProperty<Any?>)
                    ?.merge(oldValue.liveEventsCount)!! as Number).toLong(),
                ((valuesMap["topTournamentSortOrder"] as? ValueProperty<Any?>)
                    ?.merge(oldValue.topTournamentSortOrder)) as Long?
            )
        }
    }
}
