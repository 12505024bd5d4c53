/*
 * Retrofit endpoints for listing the user's free bets and placing a bet with one.
 */
package pm.tech.sport.freebet.data.rest

import pm.tech.sport.freebet.data.rest.pojo.FreeBetInfoResponse
import pm.tech.sport.freebet.data.rest.pojo.PlaceFreeBetRequest
import pm.tech.sport.freebet.data.rest.pojo.PlaceFreeBetResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface FreeBetService {

    /**
     * FreeBetRepository.loadFreeBet calls this through wrapRestCall.
     */
    @GET("/api/v1/free-bets")
    suspend fun getFreeBets(): List<FreeBetInfoResponse>

    /**
     * Sends the placement data as the request body.
     */
    @POST("/api/v1/free-bets/place-free-bet")
    suspend fun placeFreeBet(@Body placeBetData: PlaceFreeBetRequest): PlaceFreeBetResponse

}
