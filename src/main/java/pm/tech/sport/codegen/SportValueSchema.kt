/*
 * Builds a SportValue from a property map with three integer counts and a list of time filters,
 * and merges updates into an existing one. The list is declared with PossibleTimeFiltersSchema as
 * its element schema and is read back as List<PossibleTimeFilters>. When there is no previous
 * value, merge reuses getValue.
 */
package pm.tech.sport.codegen

import pm.tech.sport.dfschema.api.IntegerNumberProperty
import pm.tech.sport.dfschema.api.ListProperty
import pm.tech.sport.dfschema.api.Schema
import pm.tech.sport.dfschema.api.ValueProperty

class SportValueSchema : Schema<SportValue>(
    "value",
    IntegerNumberProperty("sortOrder"),
    IntegerNumberProperty("prematchEventsCount"),
    IntegerNumberProperty("liveEventsCount"),
    ListProperty("possibleTimeFilters", PossibleTimeFiltersSchema())
) {
    /**
     * Integer fields accept any Number and widen to Long. trimMargin strips everything up to each
     * leading |, so the prematch error reads "SportValue.prematchEventsCount", then a newline,
     * then "        was null".
     */
    override fun getValue(value: Any?): SportValue? {
        val map = value.propertiesResultMap()
        if (map.isEmpty()) return null
        return SportValue(
            sortOrder = this.getBy(map, "sortOrder")?.let { (it as Number).toLong() }
            ?: throw IllegalArgumentException("SportValue.sortOrder was null"),
            prematchEventsCount = this.getBy(map, "prematchEventsCount")?.let { (it as Number).toLong() }
            ?: throw IllegalArgumentException("""
        |SportValue.prematchEventsCount
        |        was null
        """.trimMargin()),
            liveEventsCount = this.getBy(map, "liveEventsCount")?.let { (it as Number).toLong() }
            ?: throw IllegalArgumentException("SportValue.liveEventsCount was null"),
            possibleTimeFilters = this.getBy(map, "possibleTimeFilters")?.let {
                (it as List<PossibleTimeFilters>)
            }
            ?: throw IllegalArgumentException("""
        |SportValue.possibleTimeFilters
        |        was null
        """.trimMargin())
        )
    }

    override fun merge(value: Any?, oldValue: SportValue?): SportValue? {
        val map = value.propertiesResultMap()
        if (value == null) return null
        if (oldValue == null) return getValue(value)
        // possibleTimeFilters is passed to merge as the whole old list. As with every field here,
        // a missing entry or a null merge result makes the !! throw NullPointerException.
        return oldValue.copy(
            sortOrder = (map["sortOrder"] as? ValueProperty<Any?>)?.merge(oldValue.sortOrder)
                ?.let { (it as Number).toLong() }!!,
            prematchEventsCount = (map["prematchEventsCount"] as? ValueProperty<Any?>)
                ?.merge(oldValue.prematchEventsCount)?.let { (it as Number).toLong() }!!,
            liveEventsCount = (map["liveEventsCount"] as? ValueProperty<Any?>)?.merge(oldValue.liveEventsCount)
                ?.let { (it as Number).toLong() }!!,
            possibleTimeFilters = (map["possibleTimeFilters"] as? ValueProperty<Any?>)
                ?.merge(oldValue.possibleTimeFilters)?.let { (it as List<PossibleTimeFilters>) }!!
        )
    }
}
