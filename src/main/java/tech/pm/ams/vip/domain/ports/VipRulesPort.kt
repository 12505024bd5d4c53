package tech.pm.ams.vip.domain.ports

import com.tordedor.pmcommon.utils.Result
import kotlinx.coroutines.flow.Flow
import tech.pm.ams.vip.domain.InternetError

interface VipRulesPort {
    /**
     * The rules for the player's status, again on each refresh; null where the server has none.
     */
    suspend fun getVipRulesValue(): Flow<Result<VipRules?, InternetError>>
}
