/*
 * Reads a "key" node into an OutcomesKey and merges updates into a previous one. Both fields are
 * required on first read, and type is narrowed from any Number to Long. merge falls back to
 * getValue when there is no old key, and otherwise copies it field by field through each
 * property's merge.
 */
package pm.tech.sport.codegen

import pm.tech.sport.dfschema.api.IntegerNumberProperty
import pm.tech.sport.dfschema.api.ListProperty
import pm.tech.sport.dfschema.api.Schema
import pm.tech.sport.dfschema.api.ValueProperty

class OutcomesKeySchema(
) : Schema<OutcomesKey>("key", IntegerNumberProperty(
    "type"
), ListProperty<String>(
    "values"
)) {

    override fun getValue(value: Any?): OutcomesKey? {
        val propertiesMap = propertiesResultMap(value)
        if (propertiesMap.isEmpty()) return null

        val type1 = getBy(propertiesMap, "type")
        require(type1 != null) { "OutcomesKey.type was null" }
        type1 as Number

        val values1 = getBy(propertiesMap, "values")
        require(values1 != null) { "OutcomesKey.values was null" }
        // Only the List is checked by this cast; its String elements are not verified until used.
        values1 as List<String>


        return OutcomesKey(
            type = type1.toLong(),
            values = values1
        )
    }

    override fun merge(value: Any?, oldValue: OutcomesKey?): OutcomesKey? {
        val propertiesMap = propertiesResultMap(value)
        // A null update yields null regardless of the old key.
        if (value == null) return null
        return if (oldValue == null) getValue(value)
        else {
            oldValue.copy(
                type = ((propertiesMap["type"] as? ValueProperty<Any>)?.merge(oldValue.type) as Number).toLong(),
                values = (propertiesMap["values"] as? ValueProperty<Any>)?.merge(oldValue.values) as List<String>,
            )
        }
    }

}
