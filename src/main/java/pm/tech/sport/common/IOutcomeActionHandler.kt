/*
 * Declares one method that changes an outcome's state from a given navigation place, with filterId
 * defaulting to null.
 */
package pm.tech.sport.common

import pm.tech.sport.common.oddview.OutcomeQuery

interface IOutcomeActionHandler {
    fun changeOutcomeState(
        outcomeQuery: OutcomeQuery,
        changeFrom: OutcomeNavigationPlace,
        filterId: String? = null
    )
}
