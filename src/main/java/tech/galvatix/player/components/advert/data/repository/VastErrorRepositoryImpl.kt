/*
 * Fires VAST error URLs one by one with blocking GETs on the shared client.
 */
package tech.galvatix.player.components.advert.data.repository

import android.webkit.URLUtil
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import java.io.IOException
import okhttp3.OkHttpClient
import okhttp3.Request

class VastErrorRepositoryImpl(
        private val httpClient: OkHttpClient
) : VastErrorRepository {

    override fun callUrls(urls: List<String>) {
        // Invalid URLs are skipped, and each duplicate is called again.
        urls.filterTo(ArrayList()) { URLUtil.isValidUrl(it) }
                .forEach { url ->
                    val request = Request.Builder()
                            .url(url)
                            .build()
                    try {
                        // Responses are closed unread, and an I/O failure is swallowed so later
                        // URLs still run.
                        FirebasePerfOkHttpClient.execute(httpClient.newCall(request)).close()
                    } catch (e: IOException) {
                    }
                }
    }
}
