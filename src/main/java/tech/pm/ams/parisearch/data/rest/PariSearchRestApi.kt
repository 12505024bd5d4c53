/*
 * Retrofit declaration of the paged search endpoint; the fixed fields parameter limits each item
 * to a set list of fields, and null arguments are left out of the request.
 */
package tech.pm.ams.parisearch.data.rest

import retrofit2.http.GET
import retrofit2.http.Query
import tech.pm.ams.parisearch.data.rest.dto.PariSearchFlatResponse

interface PariSearchRestApi {
    @GET("/api/Search/v3?fields=requestId,searchHash,items(itemType,item(id,gameType,backgroundImagePath,runPath,displayName,lobbyId))")
    suspend fun getPariSearchResult(
        @Query("categoryType") categoryType: Int? = null,
        @Query("grouping") groupBy: Int? = null,
        @Query("query") query: String? = null,
        @Query("skip") skip: Int? = null,
        @Query("take") take: Int? = null
    ): PariSearchFlatResponse

    companion object
}
