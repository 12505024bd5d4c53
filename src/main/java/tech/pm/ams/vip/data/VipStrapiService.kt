/*
 * Declares Retrofit suspend endpoints for VIP content. They fetch the user's VIP data and its
 * ranking variant, daily records, rules, status descriptions and shop items. Each fetch is
 * filtered by language and brand, plus channel or risk level. A POST sends a VIP call request.
 * Every method returns the raw Response, so callers must check the status code and a body that may
 * be null.
 */
package tech.pm.ams.vip.data

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import tech.pm.ams.vip.data.dto.DailyRecordsDTO
import tech.pm.ams.vip.data.dto.KingsTopDTO
import tech.pm.ams.vip.data.dto.VipCallRequestDTO
import tech.pm.ams.vip.data.dto.VipRulesDTO
import tech.pm.ams.vip.data.dto.VipShopItemDTO
import tech.pm.ams.vip.data.dto.VipStatusDescriptionDTO
import tech.pm.ams.vip.data.dto.VipUsersDTO

interface VipStrapiService {

    @GET("/content/vipdata/{userId}")
    @Headers("A-NEED_CHANNEL-QUERY: false")
    suspend fun getCurrentUserVipInfo(
        @Path("userId") userId: String,
        @Query("language.name") language: String,
        @Query("brands.name") brand: String,
        @Query("channels.name") channel: String,
    ): Response<VipUsersDTO>

    @GET("/content/vipdata/{userId}?includeRanking=true")
    @Headers(value = ["A-NEED_CHANNEL-QUERY: false"])
    suspend fun getKingsTop(
        @Path("userId") userId: String,
        @Query("language.name") language: String,
        @Query("brands.name") brand: String,
        @Query("channels.name") channel: String,
    ): Response<KingsTopDTO>

    /**
     * The fixed _sort=updated_at:DESC asks the server to return the most recently updated records
     * first.
     */
    @GET("/content/dailyrecords?_sort=updated_at:DESC")
    @Headers(value = ["A-NEED_CHANNEL-QUERY: false", "A-EXTRA_NEED_AUTHORIZATION_HEADERS-QUERY: false"])
    suspend fun getDailyRecordData(
        @Query("language.name") language: String,
        @Query("brands.name") brand: String,
        @Query("risklevels.status") riskLevel: Int,
    ): Response<List<DailyRecordsDTO>>

    /**
     * riskLevel is sent as the risklevels.status query value, written as its decimal string.
     */
    @GET("/content/viprules")
    @Headers(value = ["A-NEED_CHANNEL-QUERY: false", "A-EXTRA_NEED_AUTHORIZATION_HEADERS-QUERY: false"])
    suspend fun getVipRules(
        @Query("language.name") language: String,
        @Query("brands.name") brand: String,
        @Query("risklevels.status") riskLevel: Int,
    ): Response<List<VipRulesDTO>>

    @GET("/content/Vipdescriptions")
    @Headers(value = ["A-NEED_CHANNEL-QUERY: false", "A-EXTRA_NEED_AUTHORIZATION_HEADERS-QUERY: false"])
    suspend fun getVipDescriptions(
        @Query("language.name") language: String,
        @Query("brands.name") brand: String,
        @Query("risklevels.status") riskLevel: Int,
    ): Response<List<VipStatusDescriptionDTO>>

    /**
     * Unlike the other list endpoints, this one also filters by currency, under the key spelled
     * "currency.Name".
     */
    @GET("/content/Shopitems")
    @Headers(value = ["A-NEED_CHANNEL-QUERY: false", "A-EXTRA_NEED_AUTHORIZATION_HEADERS-QUERY: false"])
    suspend fun getShopItems(
        @Query("language.name") language: String,
        @Query("brands.name") brand: String,
        @Query("risklevels.status") riskLevel: Int,
        @Query("currency.Name") currency: String,
    ): Response<List<VipShopItemDTO>>

    /**
     * Declares no extra headers, and the converter serializes the DTO as the body. Response<Unit>
     * leaves only the status and headers to inspect.
     */
    @POST("/notifier/vipcall")
    suspend fun sendVipCallRequest(@Body vipCallRequest: VipCallRequestDTO): Response<Unit>
}
