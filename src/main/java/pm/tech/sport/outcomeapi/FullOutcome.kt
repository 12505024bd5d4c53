/*
 * Bundles an event, one of its outcomes, and that outcome's display and market names into one
 * value.
 */
package pm.tech.sport.outcomeapi

import pm.tech.sport.codegen.EventEntity
import pm.tech.sport.codegen.SingleOutcomeEntity

data class FullOutcome(
    val event: EventEntity,
    val outcome: SingleOutcomeEntity,
    val outcomeName: String,
    val marketName: String,
)
