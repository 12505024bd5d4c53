/*
 * Makes ad HTTP GET calls over OkHttp, timed through Firebase Performance. Both public calls skip
 * invalid URLs and go through executeRequest, which returns null on failure.
 */
package tech.galvatix.player.components.advert.data.repository

import android.webkit.URLUtil
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class AdvertRepositoryImpl(
        private val httpClient: OkHttpClient
) : AdvertRepository {

    private fun executeRequest(request: Request, timeout: Long?): Response? {
        return try {
            // A non-null timeout builds a new client that uses it as the connect, read, write and
            // call limit in milliseconds, so 5000 gives five seconds for each. Null keeps
            // httpClient.
            val client = timeout
                    ?.let {
                        OkHttpClient.Builder()
                                .connectTimeout(it, TimeUnit.MILLISECONDS)
                                .readTimeout(it, TimeUnit.MILLISECONDS)
                                .writeTimeout(it, TimeUnit.MILLISECONDS)
                                .callTimeout(it, TimeUnit.MILLISECONDS)
                                .build()
                    }
                    ?: httpClient

            val response = FirebasePerfOkHttpClient.execute((client.newCall(request)))
            // Non-2xx responses are closed here so their body is released; the caller owns a
            // returned response and must close it.
            if (response.isSuccessful) response else { response.close(); null }
        } catch (e: IOException) {
            null
        }
    }

    override fun callAdXml(url: String, timeout: Long): Response? =
            if (URLUtil.isValidUrl(url)) {
                val request = Request.Builder()
                        .url(url)
                        .build()
                executeRequest(request, timeout = timeout)
            } else null

    override fun callEvent(url: String) {
        if (URLUtil.isValidUrl(url)) {
            val request = Request.Builder()
                    .url(url)
                    .build()
            // The body is never read, so the response is closed at once, and a failure is dropped.
            executeRequest(request, timeout = null)?.close()
        }
    }
}
