/*
 * Parses untyped input into Events, reading a "key" string and a nested "value" object through
 * EventsValueSchema. getValue builds a new record from propertiesResultMap. merge returns null for
 * null input, calls getValue when there is no old record, and otherwise merges each field into a
 * copy of the old one.
 */
package pm.tech.sport.codegen

import pm.tech.sport.dfschema.api.ObjectProperty
import pm.tech.sport.dfschema.api.Schema
import pm.tech.sport.dfschema.api.StringProperty
import pm.tech.sport.dfschema.api.ValueProperty

class EventsSchema : Schema<Events>(
    "events",
    StringProperty("key"),
    ObjectProperty("value", EventsValueSchema())
) {
    override fun getValue(value: Any?): Events? {
        val propertiesResults = propertiesResultMap(value)
        // An empty property map yields null, and a null key throws IllegalArgumentException.
        if (propertiesResults.isEmpty()) {
            return null
        } else {
            return Events(
                key = requireNotNull(this.getBy(propertiesResults, "key")) { "Events.key\n        was null" } as String,
                value = this.getBy(propertiesResults, "value") as EventsValue?,
            )
        }
    }

    override fun merge(value: Any?, oldValue: Events?): Events? {
        val propertiesResults = this.propertiesResultMap(value)
        return when {
            value == null -> null
            oldValue == null -> getValue(value)
            else -> {
                oldValue.copy(
                    key = (propertiesResults.get("key") as? ValueProperty<Any?>).let {
                        // A missing or non-ValueProperty key entry gives null here, so
                        // checkNotNull throws IllegalStateException.
                        checkNotNull(it?.merge(oldValue.key))
                    } as String,
                    value = (propertiesResults.get("value") as? ValueProperty<Any?>)?.merge(
                        oldValue.value
                    ) as EventsValue?,
                )
            }
        }
    }
}
