package tech.pm.apm.core.common.haveibeenpwned.data

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * The password range check (k-anonymity): the first five characters of a password's SHA-1 give
 * every leaked hash suffix starting with them, one "SUFFIX:COUNT" a line.
 */
interface HaveIBeenPwnedService {

    @GET("/range/{hashPrefix}")
    suspend fun getRange(@Path("hashPrefix") hashPrefix: String): ResponseBody
}
