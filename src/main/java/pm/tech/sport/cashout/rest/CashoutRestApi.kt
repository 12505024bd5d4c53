/*
 * Retrofit endpoints for cashout: fetch cashout amounts for bet item ids, request a coefficient
 * for one bet keyed by cashoutKey, and perform the cashout. The amount lookup exists twice on the
 * same path, once as an rxlite Observable and once as a suspend call.
 */
package pm.tech.sport.cashout.rest

import pm.tech.sport.history.history.rest.dto.CashoutAmountItem
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import tech.pm.rxlite.api.Observable

interface CashoutRestApi {

    @Deprecated("Migrate to new suspend function")
    @GET("/api/cashout/GetAmount")
    fun getCashOutAmountsObservable(
        @Query("betItemIds") betItemIds: List<Int?>
    ): Observable<List<CashoutAmountItem>>

    /**
     * Same GET as the deprecated variant; Retrofit sends the list as repeated betItemIds query
     * parameters.
     */
    @GET("/api/cashout/GetAmount")
    suspend fun getCashOutAmounts(
        @Query("betItemIds") betItemIds: List<Int?>
    ): List<CashoutAmountItem>

    @POST("/api/cashout/GetCoefficient")
    fun getCashOutCoefficient(
        @Query("cashoutKey") cashoutKey: String?,
        @Body request: CashOutCoefficientRequest
    ): Observable<CashoutCoefficientResponse>

    @POST("/api/cashout/Perform")
    suspend fun performCashout(
        @Body request: CashoutRequestBody
    ): CashoutResponse
}
