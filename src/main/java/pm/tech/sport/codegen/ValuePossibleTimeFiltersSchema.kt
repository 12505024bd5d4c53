/*
 * Maps the possibleTimeFilters schema, built from two integer properties, to a
 * ValuePossibleTimeFilters. getValue builds a new object, while merge folds new input into an old
 * one. Both read the keyed results that propertiesResultMap returns.
 */
package pm.tech.sport.codegen

import pm.tech.sport.dfschema.api.IntegerNumberProperty
import pm.tech.sport.dfschema.api.Schema
import pm.tech.sport.dfschema.api.ValueProperty

class ValuePossibleTimeFiltersSchema : Schema<ValuePossibleTimeFilters>(
    "possibleTimeFilters",
    IntegerNumberProperty("fromInHours"),
    IntegerNumberProperty("toInHours")
) {
    override fun getValue(value: Any?): ValuePossibleTimeFilters? {
        // An empty result map yields null; otherwise both hour bounds must be present, or
        // requireNotNull throws IllegalArgumentException.
        val map = propertiesResultMap(value); return if (map.isEmpty()) null else ValuePossibleTimeFilters(
            fromInHours = run {
                val value = getBy(map, "fromInHours")
                requireNotNull(value) { "ValuePossibleTimeFilters.fromInHours was\n        null" }
                value
            } as Long,
            toInHours = run {
                val value = getBy(map, "toInHours")
                requireNotNull(value) { "ValuePossibleTimeFilters.toInHours was null" }
                value
            } as Long
        )
    }

    /**
     * Null input gives null, and with no old value it falls back to getValue; otherwise each field
     * is merged through its ValueProperty, and !! throws if a lookup yields null.
     */
    override fun merge(value: Any?, oldValue: ValuePossibleTimeFilters?) = propertiesResultMap(value).let { map ->
        if (value == null) null else if (oldValue == null) getValue(value)
        else oldValue.copy(
            fromInHours = (map["fromInHours"] as? ValueProperty<Any?>)?.merge(oldValue.fromInHours)!! as Long,
            toInHours = (map["toInHours"] as? ValueProperty<Any?>)?.merge(oldValue.toInHours)!! as Long
        )
    }
}
