/*
 * Fetches over-ask bet data through OverAskService and publishes status maps on one replaying
 * shared flow. Both loads do nothing remote when the user ID is blank. A non-empty pending list
 * emits nothing, while an empty pending list publishes an empty map, and a successful status check
 * publishes the map the service returns.
 */
package pm.tech.sport.overask.rest

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import pm.tech.sport.common.AppData
import pm.tech.sport.common.utils.Result
import pm.tech.sport.overask.rest.data.CheckOverAskRequest
import pm.tech.sport.overask.rest.data.OverAskStatusInfo

class OverAskRepository(
    private val overAskService: OverAskService,
    private val appData: AppData,
) {

    /**
     * replay = 1 lets a collector that subscribes late still receive the latest status map.
     */
    private val checkedOverAskBetsFlow = MutableSharedFlow<Map<String, OverAskStatusInfo>>(
        replay = 1
    )

    internal fun getCheckedOverAskBetsFlow(): SharedFlow<Map<String, OverAskStatusInfo>> =
        checkedOverAskBetsFlow.asSharedFlow()

    internal suspend fun loadCheckedOverAskBets(betsId: List<String>) {
        // With a blank user ID nothing is requested or emitted, so collectors keep any earlier
        // statuses.
        if (appData.userID.isBlank()) return
        val result = Result.of {
            overAskService.getCheckedOverAskBets(
                CheckOverAskRequest(
                    betNumber = betsId,
                    lang = appData.language,
                )
            )
        }
        val checkedBets: Map<String, OverAskStatusInfo>? =
            if (result.isSuccess) result.successValue else null
        // A failed request emits nothing, so collectors keep the statuses shown before.
        if (checkedBets == null) return
        checkedOverAskBetsFlow.emit(checkedBets)
    }

    internal suspend fun loadPendingOverAskBets(): List<String> {
        if (appData.userID.isBlank()) return listOf()
        val result = Result.of {
            overAskService.getPendingOverAskBets()
        }
        // A failed request becomes an empty list, so it also publishes the empty map below and
        // returns empty.
        val bets: List<String> = (if (result.isSuccess) result.successValue else null) ?: listOf()
        if (bets.isEmpty()) {
            checkedOverAskBetsFlow.emit(mapOf())
        }
        return bets
    }

}
