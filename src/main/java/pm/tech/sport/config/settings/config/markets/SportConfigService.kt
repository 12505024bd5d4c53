/*
 * Retrofit endpoints for a small version check and the full config. The config comes back as a raw
 * body so the caller can stream it to a file, and each request sends a custom header.
 */
package pm.tech.sport.config.settings.config.markets

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers

interface SportConfigService {
    @Headers("XX-REMOVE_AUTH:true")
    @GET("/sport-config/v4/version")
    suspend fun getVersion(): SportConfigVersion

    @Headers("XX-REMOVE_AUTH:true")
    @GET("/sport-config/v4/native-config.json")
    suspend fun getConfig(): Response<ResponseBody>
}
