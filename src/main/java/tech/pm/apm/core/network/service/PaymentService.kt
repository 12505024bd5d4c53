/*
 * Retrofit endpoints for cashier deposit and withdrawal links, cancelling a pay request, paging
 * bet history and listing transactions. Both cashier calls send success, pending and fail redirect
 * URLs as query values and get back a PaymentsUrlResponse with action, errors and url.
 */
package tech.pm.apm.core.network.service

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import tech.pm.apm.core.network.entity.BetHistoryResponse
import tech.pm.apm.core.network.entity.PaymentTransaction
import tech.pm.apm.core.network.service.entity.PaymentsUrlResponse

interface PaymentService {
    /**
     * Only the deposit call sends the appsflyer-id header. The cashier paths have no leading
     * slash, so they resolve under the base URL's path.
     */
    @GET("api/cashier/getDepositURL")
    suspend fun getDepositUrl(
        @Header("appsflyer-id") appsflyerId: String,
        @Query("user_language") language: String,
        @Query("success_url") successUrl: String,
        @Query("pending_url") pendingUrl: String,
        @Query("fail_url") failUrl: String
    ): PaymentsUrlResponse

    @GET("api/cashier/getWithdrawalURL")
    suspend fun getWithdrawalUrl(
        @Query("user_language") language: String,
        @Query("success_url") successUrl: String,
        @Query("pending_url") pendingUrl: String,
        @Query("fail_url") failUrl: String
    ): PaymentsUrlResponse

    @POST("/api/History/CancelPayRequest/{id}")
    suspend fun cancelPay(@Path("id") id: String)

    /**
     * When pageTag is null, Retrofit leaves the tag parameter out entirely.
     */
    @GET("/api/v2/history/bets")
    suspend fun loadBets(
        @Query("status") type: String,
        @Query("tag") pageTag: String?,
        @Query("size") size: Int,
        @Query("lang") lang: String
    ): BetHistoryResponse

    @GET("/api/History/LoadTransactions")
    suspend fun getPaymentTransactions(@Query("kind") kind: String): List<PaymentTransaction>
}
