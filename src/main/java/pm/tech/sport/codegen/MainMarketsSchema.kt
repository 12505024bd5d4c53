/*
 * Turns a raw feed value into a MainMarkets object by handing the key and value to their nested
 * schemas, and folds later updates into an existing MainMarkets one field at a time.
 */
package pm.tech.sport.codegen

import pm.tech.sport.dfschema.api.ObjectProperty
import pm.tech.sport.dfschema.api.Schema
import pm.tech.sport.dfschema.api.ValueProperty

class MainMarketsSchema : Schema<MainMarkets>("mainMarkets", ObjectProperty<MainMarketsKey>("key", MainMarketsKeySchema()), ObjectProperty<MainMarketsValue>("value", MainMarketsValueSchema())) {
    /**
     * An empty property map means nothing was parsed and yields null; a missing key throws
     * IllegalArgumentException, while value may stay null.
     */
    override fun getValue(value : Any?) : MainMarkets? {
        val result = propertiesResultMap(value)
        if (result.isEmpty()) {
            return null
        }
        return MainMarkets(
            key = getBy(result, "key") as MainMarketsKey? ?: throw IllegalArgumentException("MainMarkets.key was null"),
            value = getBy(result, "value") as MainMarketsValue?

        )
    }

    /**
     * A null update returns null even when oldValue is set, and with no prior object the update is
     * parsed from scratch.
     */
    override fun merge(value : Any?, oldValue : MainMarkets?) : MainMarkets? {
        val result = propertiesResultMap(value)
        if (value == null) {
            return null
        }
        return if (oldValue == null) {
            getValue(value)
        } else {
            oldValue!!.copy(
                key = (result.get("key") as? ValueProperty<MainMarketsKey>)?.merge(oldValue.key)!!,
                value = (result.get("value") as? ValueProperty<MainMarketsValue>)?.merge(oldValue.value)

            )
        }
    }
}
