/*
 * Maps loosely typed input into a TournamentsValue through the Schema base class, which is given
 * seven named properties: three strings and four integers read as Long. getValue builds a fresh
 * value from the per-property results. merge updates an existing value field by field, and falls
 * back to getValue when there is no old value to update. Only topTournamentSortOrder may be
 * absent; the other six fields are required on both paths.
 */
package pm.tech.sport.codegen

import pm.tech.sport.dfschema.api.IntegerNumberProperty
import pm.tech.sport.dfschema.api.Schema
import pm.tech.sport.dfschema.api.StringProperty
import pm.tech.sport.dfschema.api.ValueProperty

class TournamentsValueSchema : Schema<TournamentsValue>(
    valName = "value",
    StringProperty("sport"),
    StringProperty("categoryId"),
    StringProperty("name"),
    IntegerNumberProperty("sortOrder"),
    IntegerNumberProperty("prematchEventsCount"),
    IntegerNumberProperty("liveEventsCount"),
    IntegerNumberProperty("topTournamentSortOrder")
) {
    override fun getValue(value: Any?): TournamentsValue? {
        val m = propertiesResultMap(value)
        // An empty property map yields null rather than an object. A non-empty map that is missing
        // any required field throws IllegalArgumentException naming that field.
        if (m.isEmpty()) return null
        return TournamentsValue(
            sport = getBy<String>(m, "sport") ?: throw IllegalArgumentException("TournamentsValue.sport was null"),
            categoryId = getBy<String>(m, "categoryId") ?: throw IllegalArgumentException("TournamentsValue.categoryId was null"),
            name = getBy<String>(m, "name") ?: throw IllegalArgumentException("TournamentsValue.name was null"),
            sortOrder = getBy<Long?>(m, "sortOrder") ?: throw IllegalArgumentException("TournamentsValue.sortOrder\n        was null"),
            prematchEventsCount = getBy<Long?>(m, "prematchEventsCount") ?: throw IllegalArgumentException("TournamentsValue.prematchEventsCount was null"),
            liveEventsCount = getBy<Long?>(m, "liveEventsCount") ?: throw IllegalArgumentException("TournamentsValue.liveEventsCount was\n        null"),
            topTournamentSortOrder = getBy<Long?>(m, "topTournamentSortOrder")
        )
    }

    override fun merge(value: Any?, oldValue: TournamentsValue?): TournamentsValue? {
        val m = propertiesResultMap(value)
        // A null input clears the value instead of keeping oldValue.
        if (value == null) return null
        // With no previous value there is nothing to merge into, so the input is parsed in full
        // and the same required-field checks apply.
        if (oldValue == null) return getValue(value)
        // Each old field is merged with its property entry. If an entry is absent, is not a
        // ValueProperty, or merges to null, the !! throws NullPointerException;
        // topTournamentSortOrder is the exception.
        return oldValue.copy(
            sport = (m["sport"] as? ValueProperty<String?>)?.merge(oldValue.sport)!!,
            categoryId = (m["categoryId"] as? ValueProperty<String?>)?.merge(oldValue.categoryId)!!,
            name = (m["name"] as? ValueProperty<String?>)?.merge(oldValue.name)!!,
            sortOrder = (m["sortOrder"] as? ValueProperty<Long?>)?.merge(oldValue.sortOrder)!!,
            prematchEventsCount = (m["prematchEventsCount"] as? ValueProperty<Long?>)?.merge(oldValue.prematchEventsCount)!!,
            liveEventsCount = (m["liveEventsCount"] as? ValueProperty<Long?>)?.merge(oldValue.liveEventsCount)!!,
            topTournamentSortOrder = (m["topTournamentSortOrder"] as? ValueProperty<Long?>)?.merge(oldValue.topTournamentSortOrder)
        )
    }
}
