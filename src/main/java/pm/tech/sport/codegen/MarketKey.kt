/*
 * Composite market identifier; because it is a data class, keys with equal fields compare equal.
 */
package pm.tech.sport.codegen

import pm.tech.sport.dfschema.api.DirectFeedKey

public data class MarketKey(
    val eventId: String,
    val resultKind: Long,
    val marketType: Long,
    val period: Long,
    val subPeriod: Long?,
    val layout: String?,
) : DirectFeedKey()
