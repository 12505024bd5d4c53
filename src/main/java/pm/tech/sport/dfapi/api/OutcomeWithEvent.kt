/*
 * Holds one outcome together with the event it belongs to.
 */
package pm.tech.sport.dfapi.api

import pm.tech.sport.codegen.EventEntity
import pm.tech.sport.codegen.SingleOutcomeEntity

data class OutcomeWithEvent(
    val event: EventEntity,
    val outcome: SingleOutcomeEntity
)
