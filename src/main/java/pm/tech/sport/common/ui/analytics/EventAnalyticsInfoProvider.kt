/*
 * Looks up the event for a fixed key in DFApi and turns it into a SportEventAnalyticsInfoModel
 * that also holds the current user id. It returns null when getOrNull finds nothing, so callers
 * must handle a missing event.
 */
package pm.tech.sport.common.ui.analytics

import pm.tech.sport.codegen.RichEventKey
import pm.tech.sport.common.ui.analytics.models.SportEventAnalyticsInfoModel
import pm.tech.sport.dfapi.api.DFApi
import pm.tech.sport.directfeed.kit.SportContract

class EventAnalyticsInfoProvider(
    private val sportContract: SportContract,
    private val dfApi: DFApi,
    private val eventKey: RichEventKey,
) {
    fun getAnalyticsInfo(): SportEventAnalyticsInfoModel? = dfApi.getOrNull(eventKey)?.let {
        SportEventAnalyticsInfoModel(
            sportContract.userID,
            it.key.id,
            it.value.name,
            it.value.tournamentName,
            it.value.sport
        )
    }
}
