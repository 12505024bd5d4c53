/*
 * Each read builds its request from brand, language and VIP status as they stand when it runs, and
 * hands it to InternetManager, so the flows load again on refresh and contract failures become
 * InternetError. The call request is one-shot through withSuspendConnectionOld. The kings top also
 * pushes the player's own data into VipHolder.
 */
package tech.pm.ams.vip.domain

import com.tordedor.pmcommon.utils.Result
import kotlinx.coroutines.flow.Flow
import tech.pm.ams.common.contracts.ApplicationContract
import tech.pm.ams.vip.domain.contracts.VipAccountContract
import tech.pm.ams.vip.domain.contracts.VipContract
import tech.pm.ams.vip.domain.ports.KingsTop
import tech.pm.ams.vip.domain.ports.KingsTopPort
import tech.pm.ams.vip.domain.ports.SendVipCallRequestPort
import tech.pm.ams.vip.domain.ports.SendVipCallRequestResult
import tech.pm.ams.vip.domain.ports.VipCallRequestContactChannel
import tech.pm.ams.vip.domain.ports.VipCallRequestSource
import tech.pm.ams.vip.domain.ports.VipInfoPort
import tech.pm.ams.vip.domain.ports.VipRules
import tech.pm.ams.vip.domain.ports.VipRulesPort
import tech.pm.ams.vip.domain.ports.VipShopItem
import tech.pm.ams.vip.domain.ports.VipShopPort
import tech.pm.ams.vip.domain.ports.VipStatusDescription
import tech.pm.ams.vip.domain.ports.WeeklyRecords
import tech.pm.ams.vip.domain.ports.WeeklyRecordsPort

/**
 * What the VIP screens load for the signed-in player, in the player's brand, language, status and
 * currency. A success without a value means the server has nothing for them.
 */
internal class Vip(
    private val vipHolder: VipHolder,
    private val accountContract: VipAccountContract,
    private val applicationContract: ApplicationContract,
    private val internetManager: InternetManager,
    private val vipContract: VipContract
) : KingsTopPort, SendVipCallRequestPort, VipInfoPort, VipRulesPort, VipShopPort, WeeklyRecordsPort {

    /**
     * Getters, not stored values: each run of a request reads them again, so a changed language or
     * status reaches the next refresh.
     */
    private val brand get() = accountContract.brand.textUpperCase
    private val language get() = applicationContract.getApplicationLanguage()
    private val status get() = vipHolder.vipUserStatusValue

    /**
     * The top comes with the player's own VIP data, which updates the loaded player.
     */
    override suspend fun getKingsTopValue(): Flow<Result<KingsTop?, InternetError>> =
        internetManager.withSuspendConnection {
            // Without a user id nothing is requested; the result is a success with null, the same
            // as the server having nothing.
            val userId = accountContract.userId ?: return@withSuspendConnection Result.success(null)
            // The answer has two parts: first is the top returned, second is the player's own
            // data, which goes to VipHolder on every emission, refreshes included.
            vipContract.getKingsTop(brand, language, userId).mapSuccess { top ->
                top?.second?.let(vipHolder::updateVipUserContent)
                top?.first
            }
        }

    /**
     * The status comes from the caller here; the other reads use the holder's status.
     */
    override suspend fun getVipStatusDescriptionValue(status: VipUserStatus): Flow<Result<VipStatusDescription?, InternetError>> =
        internetManager.withSuspendConnection { vipContract.getVipDescriptions(brand, language, status) }

    override suspend fun getVipRulesValue(): Flow<Result<VipRules?, InternetError>> =
        internetManager.withSuspendConnection { vipContract.getVipRules(brand, language, status) }

    override suspend fun getVipShopItemsValue(): Flow<Result<List<VipShopItem>?, InternetError>> =
        internetManager.withSuspendConnection {
            vipContract.getShopItems(brand, language, status, accountContract.currency.isoCode)
        }

    override suspend fun getWeeklyRecordsValue(): Flow<Result<WeeklyRecords?, InternetError>> =
        internetManager.withSuspendConnection { vipContract.getWeeklyRecords(brand, language, status) }

    /**
     * Every channel of the enum, in declaration order.
     */
    override val contactChannelsValue: List<VipCallRequestContactChannel>
        get() = VipCallRequestContactChannel.values().toList()

    override suspend fun sendVipCallRequest(
        phoneNumber: String,
        source: VipCallRequestSource,
        description: String?
    ): Result<SendVipCallRequestResult, InternetError> = internetManager.withSuspendConnectionOld {
        // Without a user id the request is not sent. When connected, this fails as a contract
        // failure, which withSuspendConnectionOld maps to ServerError; offline, NoConnection comes
        // first.
        val userId = accountContract.userId ?: return@withSuspendConnectionOld Result.error(VipContract.Failure)
        vipContract.sendVipCallRequest(brand, userId, phoneNumber, source, description)
    }
}
