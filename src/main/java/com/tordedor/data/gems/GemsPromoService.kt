/*
 * Retrofit declarations for the two gems endpoints, each answering with a single RxJava response.
 */
package com.tordedor.data.gems

import com.tordedor.data.gems.dto.GemsLoginRequest
import com.tordedor.data.gems.dto.GemsLoginResponse
import com.tordedor.data.gems.dto.LootBoxesCountResponse

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface GemsPromoService {

    /**
     * Sends the prefixed token and user id as custom headers and puts the campaign id into the
     * path.
     */
    @GET("/service-discovery/service/fe-gems/gems-api/api/campaigns/{campaign-id}/user/loot-boxes-count")
    fun getLootBoxesCount(
        @Header("X-Authorization-Gems") token: String,
        @Header("X-User-Gems") userId: String,
        @Path("campaign-id") campaignId: String
    ): Single<LootBoxesCountResponse>

    /**
     * Posts the login request as the body; the response supplies the token and id used by the
     * count call.
     */
    @POST("/service-discovery/service/fe-gems/gems-api/api/integration/login")
    fun loginToGems(
        @Body request: GemsLoginRequest,
    ): Single<GemsLoginResponse>
}
