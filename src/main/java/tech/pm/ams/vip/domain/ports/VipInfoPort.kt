package tech.pm.ams.vip.domain.ports

import com.tordedor.pmcommon.utils.Result
import kotlinx.coroutines.flow.Flow
import tech.pm.ams.vip.domain.InternetError
import tech.pm.ams.vip.domain.VipUserStatus

interface VipInfoPort {
    /**
     * The description of status, again on each refresh; null where the server has none.
     */
    suspend fun getVipStatusDescriptionValue(status: VipUserStatus): Flow<Result<VipStatusDescription?, InternetError>>
}
