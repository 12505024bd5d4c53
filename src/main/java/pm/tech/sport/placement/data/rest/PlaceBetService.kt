/*
 * Declares the Retrofit POST endpoints for placing a bet and for querying the maximum bet, each
 * sending its request object as the body; placeBet suspends for one response, while getMaxBet
 * returns an rxlite Observable.
 */
package pm.tech.sport.placement.data.rest

import pm.tech.sport.placement.data.rest.pojo.MaxBetBackendRequest
import pm.tech.sport.placement.data.rest.pojo.MaxBetResponse
import pm.tech.sport.placement.data.rest.pojo.PlaceBetBackendResponse
import pm.tech.sport.placement.data.rest.pojo.PlaceBetRequest
import retrofit2.http.Body
import retrofit2.http.POST
import tech.pm.rxlite.api.Observable

interface PlaceBetService {
    @POST("/api/v3/betslip/placebet")
    suspend fun placeBet(@Body placeBetRequest: PlaceBetRequest): PlaceBetBackendResponse

    @POST("api/v3/betslip/getmaxbet")
    fun getMaxBet(@Body placeBetRequest: MaxBetBackendRequest): Observable<MaxBetResponse>
}
