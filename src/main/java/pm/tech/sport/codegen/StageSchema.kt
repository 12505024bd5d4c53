/*
 * Turns a numeric code, given as any value whose text parses, into a Stage.
 */
package pm.tech.sport.codegen

import pm.tech.sport.dfschema.api.Property

class StageSchema : Property<Stage>("stage") {

    override fun getValue(value: Any?): Stage? {
        value?.toString()?.toLongOrNull()?.let { intValue ->
            return Stage.values().firstOrNull { it.value == intValue }
        }
        return null
    }

    override fun merge(value: Any?, oldValue: Stage?): Stage? {
        // Unreadable input keeps oldValue, but a number with no Stage, such as 3, yields null.
        val intValue = value?.toString()?.toIntOrNull() ?: return oldValue
        return getValue(intValue)
    }
}
