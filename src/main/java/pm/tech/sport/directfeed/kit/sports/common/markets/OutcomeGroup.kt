/*
 * Pairs a list of string keys with the outcomes filed under them.
 */
package pm.tech.sport.directfeed.kit.sports.common.markets

import pm.tech.sport.directfeed.kit.sports.common.outcomes.Outcome

data class OutcomeGroup(
    val key: List<String>,
    val outcomes: List<Outcome>
)
