/*
 * Retrofit endpoint that returns the top express list, which may be null.
 */
package pm.tech.sport.topexpress.api

import retrofit2.http.GET

interface TopExpressService {
    @GET("/api/v2/TopExpresses/top")
    suspend fun getTopExpress(): List<TopExpress>?
}
