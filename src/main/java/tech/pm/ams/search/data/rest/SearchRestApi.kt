/*
 * Retrofit interface for the flat search endpoint, where Retrofit leaves out of the URL any query
 * parameter that is null.
 */
package tech.pm.ams.search.data.rest

import retrofit2.http.GET
import retrofit2.http.Query
import tech.pm.ams.search.data.rest.dto.SearchFlatResponse

interface SearchRestApi {

    @GET("/api/Search/v2/flat")
    suspend fun getFlatSearchResult(
        @Query("query") query: String? = null,
        @Query("skip") skip: Int? = null,
        @Query("take") take: Int? = null,
    ): SearchFlatResponse
}
