/*
 * Implements VipContract by sending each VIP query to strapiService and turning its response into
 * a Result whose only error value is Failure. Each method maps the returned DTO with mapOrNull. A
 * null from mapOrNull exits the whole method with Result.error(Failure), because the return inside
 * the mapSuccess lambda is non-local. The getters that use resultWithEmpty(404) report a missing
 * resource as a null success rather than an error.
 */
package tech.pm.ams.vip.data

import com.tordedor.pmcommon.utils.Result
import tech.pm.ams.vip.data.dto.VipCallRequestDTO
import tech.pm.ams.vip.domain.VipUser
import tech.pm.ams.vip.domain.VipUserStatus
import tech.pm.ams.vip.domain.contracts.VipContract
import tech.pm.ams.vip.domain.contracts.VipContract.Failure
import tech.pm.ams.vip.domain.ports.KingsTop
import tech.pm.ams.vip.domain.ports.SendVipCallRequestResult
import tech.pm.ams.vip.domain.ports.VipCallRequestSource
import tech.pm.ams.vip.domain.ports.VipRules
import tech.pm.ams.vip.domain.ports.VipShopItem
import tech.pm.ams.vip.domain.ports.VipStatusDescription
import tech.pm.ams.vip.domain.ports.WeeklyRecords

/**
 * Holds no state besides the service, so each call is one independent request.
 */
class VipRepository(private val strapiService: VipStrapiService) : VipContract {
    /**
     * Uses result rather than resultWithEmpty, so a 404 here becomes Failure rather than a null
     * success.
     */
    override suspend fun getCurrentVipUser(
        brand: String,
        language: String,
        userId: String
    ): Result<VipUser, Failure> = strapiService.getCurrentUserVipInfo(userId, language, brand, "native_android")
        .result
        .mapError { Failure }
        .mapSuccess { it.mapOrNull(Unit) ?: return Result.error(Failure) }

    // A 404 response yields an empty success instead of a failure
    override suspend fun getKingsTop(brand: String, language: String, userId: String): Result<Pair<KingsTop, VipUser>?, Failure> =
        strapiService.getKingsTop(userId, language, brand, "native_android")
            .resultWithEmpty(404)
            .mapError { Failure }
            .mapSuccess { it?.let { dto -> dto.mapOrNull(Unit) ?: return Result.error(Failure) } }

    /**
     * The currency code goes both to the request and to each item's mapOrNull. If noNullsOrNull
     * returns null for the mapped list, the whole call fails rather than returning only the items
     * that mapped.
     */
    override suspend fun getShopItems(
        brand: String,
        language: String,
        status: VipUserStatus,
        currencyIsoCode: String
    ): Result<List<VipShopItem>?, Failure> {
        // status.risk, not the status itself, selects which content the service returns.
        return strapiService.getShopItems(language, brand, status.risk, currencyIsoCode)
            .resultWithEmpty(404)
            .mapError { Failure }
            .mapSuccess { it?.let { list -> list.map { dto -> dto.mapOrNull(currencyIsoCode) }.noNullsOrNull() ?: return Result.error(Failure) } }
    }

    /**
     * Only the first description is used. An empty list gives a null success, the same as a 404,
     * while a first element that fails to map gives Failure.
     */
    override suspend fun getVipDescriptions(brand: String, language: String, status: VipUserStatus): Result<VipStatusDescription?, Failure> =
        strapiService.getVipDescriptions(language, brand, status.risk)
            .resultWithEmpty(404)
            .mapError { Failure }
            .mapSuccess { it?.firstOrNull()?.let { dto -> dto.mapOrNull(status) ?: return Result.error(Failure) } }

    /**
     * Follows the same first-element rule as getVipDescriptions, with Unit as the mapping
     * argument.
     */
    override suspend fun getVipRules(brand: String, language: String, status: VipUserStatus): Result<VipRules?, Failure> =
        strapiService.getVipRules(language, brand, status.risk)
            .resultWithEmpty(404)
            .mapError { Failure }
            .mapSuccess { it?.firstOrNull()?.let { dto -> dto.mapOrNull(Unit) ?: return Result.error(Failure) } }

    /**
     * The data comes from getDailyRecordData, and its first element is mapped into WeeklyRecords.
     */
    override suspend fun getWeeklyRecords(brand: String, language: String, status: VipUserStatus): Result<WeeklyRecords?, Failure> =
        strapiService.getDailyRecordData(language, brand, status.risk)
            .resultWithEmpty(404)
            .mapError { Failure }
            .mapSuccess { it?.firstOrNull()?.let { dto -> dto.mapOrNull(Unit) ?: return Result.error(Failure) } }

    /**
     * The source is sent as its enum name string, and a success carries no data beyond the
     * SendVipCallRequestResult marker.
     */
    override suspend fun sendVipCallRequest(
        brand: String,
        userId: String,
        phoneNumber: String,
        sendVipCallRequestSource: VipCallRequestSource,
        description: String?
    ): Result<SendVipCallRequestResult, Failure> {
        // Brands not enabled for call requests fall back to "COM"
        val brandParsed = VipCallRequestDTO.ENABLED_BRANDS.firstOrNull { it == brand } ?: "COM"
        // A 404 from this request is treated as Failure, since result is used here.
        return strapiService.sendVipCallRequest(
            VipCallRequestDTO(
                userId,
                phoneNumber,
                sendVipCallRequestSource.name,
                brandParsed,
                description
            )
        )
            .result
            .mapError { Failure }
            .mapSuccess { SendVipCallRequestResult }
    }
}
