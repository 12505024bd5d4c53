/*
 * Retrofit interface with one GET that returns a player's re-verification status, with the given
 * playerId placed into the request path.
 */
package com.tordedor.data.profile.authenticated.reverification

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import tech.pm.apm.core.network.entity.ReVerificationStatusResponse

interface ReVerificationService {
    @GET("/api/v2/player/{playerId}")
    fun getStatus(
        @Path("playerId") playerId: String
    ): Single<ReVerificationStatusResponse>
}
