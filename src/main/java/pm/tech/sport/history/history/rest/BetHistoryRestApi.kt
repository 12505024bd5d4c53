/*
 * Declares the bet history GET endpoint for Retrofit, with status, page tag, page size and
 * language as query parameters.
 */
package pm.tech.sport.history.history.rest

import pm.tech.sport.history.history.rest.dto.BetHistoryResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface BetHistoryRestApi {

    @GET("/api/v2/history/bets")
    suspend fun loadBets(
        @Query("status") type: String,
        @Query("tag") pageTag: String?,
        @Query("size") size: Int,
        @Query("lang") lang: String
    ): BetHistoryResponse?
}
