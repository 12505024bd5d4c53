/*
 * Serializable outcome record; when decoding, a missing subPeriod becomes null and missing
 * marketValues an empty list.
 */
package pm.tech.sport.deeplink

import kotlinx.serialization.Serializable

@Serializable
data class OutcomeModel(
    val eventId: String,
    val marketType: Long,
    val period: Long,
    val subPeriod: Long? = null,
    val resultKind: Long,
    val marketValues: List<String> = emptyList(),
    val outcomeType: Long,
    val outcomeValues: List<String>,
)
