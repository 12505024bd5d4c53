/*
 * Reads a "key" node holding one required string id into a RichEventKey. Updates are merged by
 * passing the old id through the id property's merge. A null update yields null, and a missing old
 * key falls back to getValue.
 */
package pm.tech.sport.codegen

import pm.tech.sport.dfschema.api.Schema
import pm.tech.sport.dfschema.api.StringProperty
import pm.tech.sport.dfschema.api.ValueProperty

class RichEventKeySchema(
) : Schema<RichEventKey>("key", StringProperty(
    "id"
)) {

    override fun getValue(value: Any?): RichEventKey? {
        val propertiesMap = propertiesResultMap(value)
        // An empty property map means there is no key, so null is returned.
        if (propertiesMap.isEmpty()) return null

        val id1 = getBy(propertiesMap, "id")
        require(id1 != null) { "RichEventKey.id was null" }
        id1 as String


        return RichEventKey(
            id = id1
        )
    }

    override fun merge(value: Any?, oldValue: RichEventKey?): RichEventKey? {
        val propertiesMap = propertiesResultMap(value)
        if (value == null) return null
        return if (oldValue == null) getValue(value)
        else {
            oldValue.copy(
                id = (propertiesMap["id"] as? ValueProperty<Any>)?.merge(oldValue.id) as String,
            )
        }
    }

}
