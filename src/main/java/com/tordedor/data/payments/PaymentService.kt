/*
 * Retrofit interface for the cashier and history endpoints. Each call returns an RxJava type, so
 * no request is sent until it is subscribed.
 */
package com.tordedor.data.payments

import com.tordedor.data.bethistory.dto.PaymentHistoryResponse
import com.tordedor.data.payments.cashier.dto.PaymentsUrlResponse
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import kotlin.jvm.JvmSuppressWildcards
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Stops Kotlin from putting wildcard generic types into the Java signatures that Retrofit reads.
 */
@JvmSuppressWildcards
interface PaymentService {

    /**
     * Only the deposit call sends the appsflyer-id header. The three redirect URLs go as query
     * values, which Retrofit URL-encodes. A path with no leading slash is resolved under the base
     * URL's path.
     */
    @GET("api/cashier/getDepositURL")
    fun getDepositUrl(
        @Header("X-Advertising-Info") advertisingHeader: String,
        @Header("appsflyer-id") appsflyerId: String,
        @Query("user_language") language: String,
        @Query("success_url") successUrl: String,
        @Query("pending_url") pendingUrl: String,
        @Query("fail_url") failUrl: String
    ): Single<PaymentsUrlResponse>

    @GET("api/cashier/getWithdrawalURL")
    fun getWithdrawalUrl(
        @Header("X-Advertising-Info") advertisingHeader: String,
        @Query("user_language") language: String,
        @Query("success_url") successUrl: String,
        @Query("pending_url") pendingUrl: String,
        @Query("fail_url") failUrl: String
    ): Single<PaymentsUrlResponse>

    /**
     * A leading slash resolves against the host root and drops any path in the base URL. A null
     * tag is left out of the query.
     */
    @GET("/api/v2/history/bets")
    fun loadBets(
        @Query("status") type: String,
        @Query("tag") pageTag: String?,
        @Query("size") size: Int,
        @Query("lang") lang: String
    ): Observable<BetHistoryResponse>

    /**
     * Here kind and status are Ints, whereas loadBets sends status as a String.
     * PaymentHistoryPaginationApi supplies the tag and size.
     */
    @GET("/api/v2/history/LoadTransactions")
    fun getPaymentTransactions(
        @Query("kind") kind: Int,
        @Query("status") status: Int,
        @Query("tag") tag: String?,
        @Query("size") size: Int
    ): Observable<PaymentHistoryResponse>

    /**
     * The id is encoded into the path. Completable reports only success or failure and reads no
     * body.
     */
    @POST("/api/History/CancelPayRequest/{id}")
    fun cancelPay(@Path("id") id: String): Completable
}
