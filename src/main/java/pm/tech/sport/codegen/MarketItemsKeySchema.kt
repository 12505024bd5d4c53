/*
 * Reads the marketParameters string list into a MarketItemsKey and merges later updates into an
 * existing key. An empty property map gives null, and a missing list throws
 * IllegalArgumentException.
 */
package pm.tech.sport.codegen

import pm.tech.sport.dfschema.api.ListProperty
import pm.tech.sport.dfschema.api.Schema
import pm.tech.sport.dfschema.api.ValueProperty

class MarketItemsKeySchema : Schema<MarketItemsKey>("key", ListProperty<String>("marketParameters")) {
    override fun getValue(value : Any?) : MarketItemsKey? {
        val result = propertiesResultMap(value)
        if (result.isEmpty()) {
            return null
        }
        return MarketItemsKey(
            marketParameters = getBy(result, "marketParameters") as List<String>? ?: throw IllegalArgumentException("MarketItemsKey.marketParameters was\n        null")

        )
    }

    /**
     * A null update yields null; otherwise the list is parsed fresh or merged onto the old one,
     * and a null merge result throws NullPointerException.
     */
    override fun merge(value : Any?, oldValue : MarketItemsKey?) : MarketItemsKey? {
        val result = propertiesResultMap(value)
        if (value == null) {
            return null
        }
        return if (oldValue == null) {
            getValue(value)
        } else {
            oldValue!!.copy(
                marketParameters = (result.get("marketParameters") as? ValueProperty<List<String>>)?.merge(oldValue.marketParameters)!!

            )
        }
    }
}
