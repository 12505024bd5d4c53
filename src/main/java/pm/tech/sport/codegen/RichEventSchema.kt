/*
 * Top-level schema for rich events that pairs RichEventKeySchema with RichEventValueSchema. getKey
 * extracts only the parsed key, while getValue requires both key and value to build a
 * RichEventEntity. merge builds fresh when there is no old entity, and otherwise copies it with
 * key and value each merged through their property.
 */
package pm.tech.sport.codegen

import pm.tech.sport.dfschema.api.DfSchema
import pm.tech.sport.dfschema.api.ValueProperty

class RichEventSchema(
) : DfSchema<RichEventKey, RichEventEntity>(keySchema = RichEventKeySchema(), RichEventValueSchema()) {

    override fun getKey(value: Any): RichEventKey =
        getBy(propertiesResultMap(value), "key")!! as RichEventKey

    override fun getValue(value: Any?): RichEventEntity? {
        val propertiesMap = propertiesResultMap(value)
        if (propertiesMap.isEmpty()) return null

        val key1 = getBy(propertiesMap, "key")
        require(key1 != null) { "RichEventEntity.key was null" }
        key1 as pm.tech.sport.codegen.RichEventKey

        val value1 = getBy(propertiesMap, "value")
        require(value1 != null) { "RichEventEntity.value was null" }
        value1 as pm.tech.sport.codegen.RichEventValue


        return RichEventEntity(
            key = key1,
            value = value1
        )
    }

    override fun merge(value: Any?, oldValue: RichEventEntity?): RichEventEntity? {
        val propertiesMap = propertiesResultMap(value)
        // There is no null-update check before this branch, so a null old entity always goes to
        // getValue with whatever value was passed.
        return if (oldValue == null) getValue(value)
        else {
            oldValue.copy(
                key = (propertiesMap["key"] as? ValueProperty<Any>)?.merge(oldValue.key) as pm.tech.sport.codegen.RichEventKey,
                value = (propertiesMap["value"] as? ValueProperty<Any>)?.merge(oldValue.value) as pm.tech.sport.codegen.RichEventValue,
            )
        }
    }

}
