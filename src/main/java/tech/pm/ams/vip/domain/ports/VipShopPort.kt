package tech.pm.ams.vip.domain.ports

import com.tordedor.pmcommon.utils.Result
import kotlinx.coroutines.flow.Flow
import tech.pm.ams.vip.domain.InternetError

interface VipShopPort {
    /**
     * The concierge items for the player's status and currency, again on each refresh.
     */
    suspend fun getVipShopItemsValue(): Flow<Result<List<VipShopItem>?, InternetError>>
}
