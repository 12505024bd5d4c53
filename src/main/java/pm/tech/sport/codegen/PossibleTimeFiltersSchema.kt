/*
 * Turns a "possibleTimeFilters" node into a PossibleTimeFilters and merges updates into an earlier
 * one. getValue requires both bounds and converts each Number to Long. merge returns null on a
 * null update and builds fresh via getValue when there is no earlier value. Otherwise it copies
 * the old value with each bound passed through its property's merge.
 */
package pm.tech.sport.codegen

import pm.tech.sport.dfschema.api.IntegerNumberProperty
import pm.tech.sport.dfschema.api.Schema
import pm.tech.sport.dfschema.api.ValueProperty

class PossibleTimeFiltersSchema(
) : Schema<PossibleTimeFilters>("possibleTimeFilters", IntegerNumberProperty(
    "fromInHours"
), IntegerNumberProperty(
    "toInHours"
)) {

    override fun getValue(value: Any?): PossibleTimeFilters? {
        val propertiesMap = propertiesResultMap(value)
        if (propertiesMap.isEmpty()) return null

        val fromInHours1 = getBy(propertiesMap, "fromInHours")
        require(fromInHours1 != null) { "PossibleTimeFilters.fromInHours was\n        null" }
        fromInHours1 as Number

        val toInHours1 = getBy(propertiesMap, "toInHours")
        require(toInHours1 != null) { "PossibleTimeFilters.toInHours was null" }
        // toLong truncates a fraction toward zero, so a Double 1.5 gives 1 and -1.5 gives -1.
        toInHours1 as Number


        return PossibleTimeFilters(
            fromInHours = fromInHours1.toLong(),
            toInHours = toInHours1.toLong()
        )
    }

    override fun merge(value: Any?, oldValue: PossibleTimeFilters?): PossibleTimeFilters? {
        val propertiesMap = propertiesResultMap(value)
        if (value == null) return null
        return if (oldValue == null) getValue(value)
        else {
            // Each merged bound is narrowed to Long again, so the fields keep their Long type
            // whatever Number the merge returns.
            oldValue.copy(
                fromInHours = ((propertiesMap["fromInHours"] as? ValueProperty<Any>)?.merge(oldValue.fromInHours) as Number).toLong(),
                toInHours = ((propertiesMap["toInHours"] as? ValueProperty<Any>)?.merge(oldValue.toInHours) as Number).toLong(),
            )
        }
    }

}
