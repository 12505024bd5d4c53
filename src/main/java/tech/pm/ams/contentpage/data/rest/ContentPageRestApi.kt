/*
 * Declares the Retrofit GET for content pages, which sets two custom headers to false and sends
 * the query map without URL-encoding.
 */
package tech.pm.ams.contentpage.data.rest

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.QueryMap
import tech.pm.ams.contentpage.data.rest.dto.ContentPageDto

interface ContentPageRestApi {
    @GET("/content/contentpages")
    @Headers(
        "A-NEED_CHANNEL-QUERY: false",
        "A-EXTRA_NEED_AUTHORIZATION_HEADERS-QUERY: false",
    )
    suspend fun getLicense(@QueryMap(encoded = true) params: Map<String, String>): List<ContentPageDto>
}
