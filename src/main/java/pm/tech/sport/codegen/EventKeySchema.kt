/*
 * Reads an EventKey through a "key" schema whose only field is the string id. getValue returns
 * null for an empty map and throws IllegalArgumentException when id is missing. merge returns null
 * for null input and uses getValue when there is no previous key. Otherwise it copies the old key,
 * taking id from getOrPass.
 */
package pm.tech.sport.codegen

import pm.tech.sport.dfschema.api.Schema
import pm.tech.sport.dfschema.api.StringProperty

class EventKeySchema : Schema<EventKey>(
    valName = "key",
    StringProperty("id"),
) {
    override fun getValue(value: Any?): EventKey? =
        value.propertiesResultMap().run {
            if (isEmpty()) null
            else EventKey(
                id = getBy("id")?.let { it as String }
                    ?: throw IllegalArgumentException(
                            "EventKey.id was null"),
            )
        }

    override fun merge(value: Any?, oldValue: EventKey?): EventKey? {
        val resultMap = value.propertiesResultMap()
        return when (value) {
            null -> null
            else -> if (oldValue == null) getValue(value)
            else oldValue.copy(
                id = resultMap.getOrPass("id", oldValue.id)!! as String,
            )
        }
    }
}
