package pm.tech.sport.directfeed.kit

import pm.tech.sport.common.IOutcomeActionHandler
import pm.tech.sport.common.oddview.OutcomeQuery
import tech.pm.rxlite.api.Observable

/**
 * Interface for addressing SportStuff Bet data.
 */
interface BetsApi : IOutcomeActionHandler {

    /**
     * Flag that defines if current user can select Outcome for Coupon.
     */
    fun catUserSelectOutcome(): Boolean

    /**
     * Returns selected outcomes
     */
    fun getSelectedOutcomes(): Set<OutcomeQuery>

    /**
     * Emits when selected outcomes change
     */
    fun observeOutcomeChanges(): Observable<Any>
}
