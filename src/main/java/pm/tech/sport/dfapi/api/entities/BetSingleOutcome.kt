/*
 * Distinguishes a single-outcome change: an update carrying the whole outcome entity, or a removal
 * carrying only its key.
 */
package pm.tech.sport.dfapi.api.entities

import pm.tech.sport.codegen.SingleOutcomeEntity
import pm.tech.sport.codegen.SingleOutcomeKey

sealed class BetSingleOutcome {
    data class Update(
        val outcome: SingleOutcomeEntity
    ) : BetSingleOutcome()

    data class Remove(
        val outcomeKey: SingleOutcomeKey
    ) : BetSingleOutcome()
}
