/*
 * Each call builds one request from a resolved url and body pair, sends it synchronously and
 * closes the response without reading it. The header map from setHeaders is read on every call, so
 * new headers apply to all requests built after they are set.
 */
package tech.galvatix.player.components.statistic.data.repository

import android.util.ArrayMap
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.IOException
import tech.galvatix.player.common.utils.Const
import tech.galvatix.player.common.utils.Utils

/**
 * Sends statistic requests over [client] on the calling thread, with the device id and the
 * provider's headers. A failed request is logged and dropped.
 */
internal class StatisticRepositoryImpl(
    private val client: OkHttpClient,
    private val deviceId: String,
) : StatisticRepository {

    private var headers: Map<String, String> = emptyMap()

    override fun setHeaders(headers: ArrayMap<String, String>) {
        // Copied into a HashMap, so later changes to the caller's ArrayMap do not reach requests.
        this.headers = HashMap(headers)
    }

    override fun callStatistic(pairUrlBody: Pair<String, String>, method: String?) {
        val (url, body) = pairUrlBody
        try {
            val builder = Request.Builder().url(url).addHeader(Const.HEADER_USER_AGENT_ID, deviceId)
            // header() replaces earlier values of the same name, so a provider header with the
            // same name as the device id header overrides it.
            headers.forEach { (name, value) -> builder.header(name, value) }
            // Only the exact string "POST" sends the body; null or any other method sends a GET
            // and the body is dropped.
            if (method == METHOD_POST) builder.post(body.toRequestBody(JSON)) else builder.get()
            client.newCall(builder.build()).execute().close()
        } catch (e: IOException) {
            Utils.printError(e, "Statistic not sent: $url")
        } catch (e: IllegalArgumentException) {
            Utils.printError(e, "Bad statistic url: $url")
        }
    }

    private companion object {
        const val METHOD_POST = "POST"
        val JSON = "application/json; charset=utf-8".toMediaTypeOrNull()
    }
}
