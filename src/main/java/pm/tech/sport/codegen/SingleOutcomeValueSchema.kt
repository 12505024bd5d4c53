/*
 * Maps a loosely typed property map onto a SingleOutcomeValue and folds later updates into an
 * existing one. getValue reads each declared property by name through getBy. merge looks each name
 * up as a ValueProperty and merges it with the old field, and falls back to getValue when there is
 * no old value.
 */
package pm.tech.sport.codegen

import pm.tech.sport.dfschema.api.BooleanProperty
import pm.tech.sport.dfschema.api.IntegerNumberProperty
import pm.tech.sport.dfschema.api.Schema
import pm.tech.sport.dfschema.api.StringProperty
import pm.tech.sport.dfschema.api.ValueProperty

class SingleOutcomeValueSchema : Schema<SingleOutcomeValue>(
    "value",
    IntegerNumberProperty("odd"),
    BooleanProperty("isFrozen"),
    StringProperty("lineItemId")
) {
    /**
     * An empty map yields null, and a missing field throws IllegalArgumentException naming that
     * field. odd accepts any Number, so an Int 150 becomes 150L.
     */
    override fun getValue(value: Any?): SingleOutcomeValue? {
        val map = value.propertiesResultMap()
        if (map.isEmpty()) return null
        return SingleOutcomeValue(
            odd = this.getBy(map, "odd")?.let { (it as Number).toLong() }
            ?: throw IllegalArgumentException("SingleOutcomeValue.odd was null"),
            isFrozen = this.getBy(map, "isFrozen")?.let { (it as Boolean) }
            ?: throw IllegalArgumentException("SingleOutcomeValue.isFrozen was null"),
            lineItemId = this.getBy(map, "lineItemId")?.let { (it as String) }
            ?: throw IllegalArgumentException("SingleOutcomeValue.lineItemId was null")
        )
    }

    override fun merge(value: Any?, oldValue: SingleOutcomeValue?): SingleOutcomeValue? {
        val map = value.propertiesResultMap()
        if (value == null) return null
        if (oldValue == null) return getValue(value)
        // map["odd"] as? ValueProperty gives null when the entry is absent or is not a
        // ValueProperty. A null merge result also makes the !! throw NullPointerException, and the
        // same holds for each field.
        return oldValue.copy(
            odd = (map["odd"] as? ValueProperty<Any?>)?.merge(oldValue.odd)
                ?.let { (it as Number).toLong() }!!,
            isFrozen = (map["isFrozen"] as? ValueProperty<Any?>)?.merge(oldValue.isFrozen)
                ?.let { (it as Boolean) }!!,
            lineItemId = (map["lineItemId"] as? ValueProperty<Any?>)?.merge(oldValue.lineItemId)
                ?.let { (it as String) }!!
        )
    }
}
