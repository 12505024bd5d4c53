/*
 * Parses and merges SportsValue from raw input through four named properties. The list property
 * hands each element to ValuePossibleTimeFiltersSchema. getValue builds a fresh object from the
 * properties result map. merge either rebuilds the object or updates an existing one.
 */
package pm.tech.sport.codegen

import pm.tech.sport.dfschema.api.IntegerNumberProperty
import pm.tech.sport.dfschema.api.ListProperty
import pm.tech.sport.dfschema.api.Schema
import pm.tech.sport.dfschema.api.ValueProperty

class SportsValueSchema : Schema<SportsValue>(
    "value",
    IntegerNumberProperty("sortOrder"),
    IntegerNumberProperty("prematchEventsCount"),
    IntegerNumberProperty("liveEventsCount"),
    ListProperty("possibleTimeFilters", ValuePossibleTimeFiltersSchema())
) {

    /**
     * Counts pass through Number, so an Int, Long or Double is accepted, and a Double such as 3.9
     * becomes 3.
     */
    override fun getValue(value: Any?): SportsValue? {
        val resultMap = propertiesResultMap(value)
        // An empty map yields null, but a partial one throws: each missing field raises
        // IllegalArgumentException, and a non-numeric count fails the Number cast.
        return if (resultMap.isEmpty()) null else SportsValue(
            sortOrder = ((getBy(resultMap, "sortOrder")
                ?: throw IllegalArgumentException("SportsValue.sortOrder was null")
                    ) as Number).toLong(),
            prematchEventsCount = ((getBy(resultMap, "prematchEventsCount")
                ?: throw IllegalArgumentException("SportsValue.prematchEventsCount was null")
                    ) as Number).toLong(),
            liveEventsCount = ((getBy(resultMap, "liveEventsCount")
                ?: throw IllegalArgumentException(
                    """SportsValue.liveEventsCount was
        null"""
                )
                    ) as Number).toLong(),
            possibleTimeFilters = (getBy(resultMap, "possibleTimeFilters")
                ?: throw IllegalArgumentException("SportsValue.possibleTimeFilters was null")
                    ) as List<ValuePossibleTimeFilters>
        )
    }

    /**
     * Updates oldValue field by field, passing each old field to the merge of that field's entry
     * in the result map; a missing entry or a null merge result makes !! throw.
     */
    override fun merge(value: Any?, oldValue: SportsValue?): SportsValue? {
        val resultMap = propertiesResultMap(value)
        // A null input drops oldValue and returns null, and with no old value getValue parses the
        // input in full.
        return if (value == null) null else if (oldValue == null) {
            getValue(value)
        } else oldValue.copy(
            sortOrder = ((resultMap["sortOrder"] as? ValueProperty<Any?>)?.merge(
                oldValue.sortOrder
            )!! as Number).toLong(),
            prematchEventsCount = ((resultMap["prematchEventsCount"] as? ValueProperty<Any?>)?.merge(
                oldValue.prematchEventsCount
            )!! as Number).toLong(),
            liveEventsCount = ((resultMap["liveEventsCount"] as? ValueProperty<Any?>)?.merge(
                oldValue.liveEventsCount
            )!! as Number).toLong(),
            possibleTimeFilters = (resultMap["possibleTimeFilters"] as? ValueProperty<Any?>)?.merge(
                oldValue.possibleTimeFilters
            )!! as List<ValuePossibleTimeFilters>
        )
    }
}
