/*
 * Turns a numeric code, given as any value whose text parses, into a Status.
 */
package pm.tech.sport.codegen

import pm.tech.sport.dfschema.api.Property

class StatusSchema : Property<Status>("status") {

    override fun getValue(value: Any?): Status? {
        value?.toString()?.toLongOrNull()?.let { intValue ->
            return Status.values().firstOrNull { it.value == intValue }
        }
        return null
    }

    override fun merge(value: Any?, oldValue: Status?): Status? {
        // Unreadable input keeps oldValue, but a number with no Status, such as 9, yields null.
        val intValue = value?.toString()?.toIntOrNull() ?: return oldValue
        return getValue(intValue)
    }
}
