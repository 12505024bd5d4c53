/*
 * Feed entity pairing a MarketKey with its MarketValue, identified by the TYPE string.
 */
package pm.tech.sport.codegen

import pm.tech.sport.dfschema.api.DirectFeedEntity

data class MarketEntity (override val key : MarketKey, val value : MarketValue) : DirectFeedEntity() {
    companion object {
        val TYPE : String = "MarketEntity"
    }
}
