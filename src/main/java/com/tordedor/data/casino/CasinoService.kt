/*
 * Retrofit endpoint for one page of live casino bet history; Retrofit omits a null tag from the
 * query.
 */
package com.tordedor.data.casino

import io.reactivex.Single
import kotlin.jvm.JvmSuppressWildcards
import retrofit2.http.GET
import retrofit2.http.Query

@JvmSuppressWildcards
interface  CasinoService {
    @GET("/api/v2/history/bets-live-casino")
    fun getCasinoBetHistory(@Query("tag") tag: Int?): Single<CasinoBetHistoryResponse>
}
