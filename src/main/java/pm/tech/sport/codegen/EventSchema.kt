/*
 * Combines EventKeySchema and EventValueSchema into a DfSchema for EventEntity records. getKey
 * returns the already built EventKey from the "key" entry and throws through !! if that entry is
 * null. getValue requires both key and value to build an entity.
 */
package pm.tech.sport.codegen

import pm.tech.sport.dfschema.api.DfSchema

class EventSchema : DfSchema<EventKey, EventEntity>(
    keySchema = EventKeySchema(),
    valueSchema = EventValueSchema(),
) {
    override fun getKey(value: Any): EventKey =
        value.propertiesResultMap().getBy("key")!! as EventKey

    override fun getValue(value: Any?): EventEntity? =
        value.propertiesResultMap().run {
            if (isEmpty()) null
            else EventEntity(
                key = getBy("key")?.let { it as EventKey }
                    ?: throw IllegalArgumentException(
                            "EventEntity.key was null"),
                value = getBy("value")?.let { it as EventValue }
                    ?: throw IllegalArgumentException(
                            "EventEntity.value was null"),
            )
        }

    override fun merge(value: Any?, oldValue: EventEntity?): EventEntity? {
        val resultMap = value.propertiesResultMap()
        // merge has no separate null-input branch. Without oldValue it returns whatever getValue
        // produces. Otherwise key and value come from getOrPass, with the old ones as its second
        // argument.
        return if (oldValue == null) getValue(value)
        else oldValue.copy(
            key = resultMap.getOrPass("key", oldValue.key)!! as EventKey,
            value = resultMap.getOrPass("value", oldValue.value)!! as EventValue,
        )
    }
}
