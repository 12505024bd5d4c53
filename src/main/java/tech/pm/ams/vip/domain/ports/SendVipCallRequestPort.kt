/*
 * The call request gives one result rather than a flow, so a retry means calling
 * sendVipCallRequest again.
 */
package tech.pm.ams.vip.domain.ports

import com.tordedor.pmcommon.utils.Result
import tech.pm.ams.vip.domain.InternetError

interface SendVipCallRequestPort {

    /**
     * The channels the player may pick.
     */
    val contactChannelsValue: List<VipCallRequestContactChannel>

    suspend fun sendVipCallRequest(
        phoneNumber: String,
        source: VipCallRequestSource,
        description: String?
    ): Result<SendVipCallRequestResult, InternetError>
}
