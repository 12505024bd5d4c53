package pm.tech.sport.overask.rest

import pm.tech.sport.overask.rest.data.CheckOverAskRequest
import pm.tech.sport.overask.rest.data.OverAskStatusInfo
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Both endpoints are POST, though the pending-bets call sends no body. The repository turns any
 * failed call into an empty result.
 */
interface OverAskService {

    /** Get check statuses of Over Ask Bets binded to bets history */
    @POST("/api/v2/history/check-pending-vip-bets")
    suspend fun getCheckedOverAskBets(
        @Body checkOverAskRequest: CheckOverAskRequest,
    ): Map<String, OverAskStatusInfo>

    /**
     * Get pending Over Ask Bets UIDs list binded to bets history.
     */
    @POST("/api/v2/history/pending-vip-bets")
    suspend fun getPendingOverAskBets(): List<String>
}
