/*
 * Declares the suspending VIP backend calls. Some fetch data for one user: the kings top paired
 * with a VipUser, and the user's own VIP record. Others fetch content for one tier: descriptions,
 * shop items, weekly records and rules. The last sends a call-back request.
 */
package tech.pm.ams.vip.domain.contracts

import com.tordedor.pmcommon.utils.Result
import tech.pm.ams.vip.domain.VipUser
import tech.pm.ams.vip.domain.VipUserStatus
import tech.pm.ams.vip.domain.ports.KingsTop
import tech.pm.ams.vip.domain.ports.SendVipCallRequestResult
import tech.pm.ams.vip.domain.ports.VipCallRequestSource
import tech.pm.ams.vip.domain.ports.VipRules
import tech.pm.ams.vip.domain.ports.VipShopItem
import tech.pm.ams.vip.domain.ports.VipStatusDescription
import tech.pm.ams.vip.domain.ports.WeeklyRecords

/**
 * Every call suspends and returns either the value or the single Failure object; a null value
 * where the server has nothing for the request.
 */
interface VipContract {

    /**
     * Has no fields, so a failed call tells the caller nothing about the cause.
     */
    object Failure

    /**
     * The pair is nullable as a whole, so either the top and the VipUser arrive together or
     * neither does.
     */
    suspend fun getKingsTop(
        brand: String,
        language: String,
        userId: String
    ): Result<Pair<KingsTop, VipUser>?, Failure>

    /**
     * Result is non-null here, unlike the content calls, so success always yields a VipUser.
     */
    suspend fun getCurrentVipUser(
        brand: String,
        language: String,
        userId: String
    ): Result<VipUser, Failure>

    suspend fun getVipDescriptions(
        brand: String,
        language: String,
        status: VipUserStatus
    ): Result<VipStatusDescription?, Failure>

    /**
     * Currency is passed separately from the tier, and shop prices come back tagged with their own
     * currencyIsoCode.
     */
    suspend fun getShopItems(
        brand: String,
        language: String,
        status: VipUserStatus,
        currencyIsoCode: String
    ): Result<List<VipShopItem>?, Failure>

    suspend fun getWeeklyRecords(
        brand: String,
        language: String,
        status: VipUserStatus
    ): Result<WeeklyRecords?, Failure>

    suspend fun getVipRules(
        brand: String,
        language: String,
        status: VipUserStatus
    ): Result<VipRules?, Failure>

    /**
     * Only description is optional. Success always carries a SendVipCallRequestResult.
     */
    suspend fun sendVipCallRequest(
        brand: String,
        userId: String,
        phoneNumber: String,
        sendVipCallRequestSource: VipCallRequestSource,
        description: String?
    ): Result<SendVipCallRequestResult, Failure>
}
