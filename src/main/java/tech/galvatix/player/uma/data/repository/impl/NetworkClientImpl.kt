/*
 * Runs requests through OkHttp for an endpoint path and posts every outcome to the handler's
 * thread. setBaseUrl and setHeaders must both run before any request, because their lateinit
 * fields are read while the request is built. The endpoint overload passes the path on and uses
 * the endpoint's consume as the success handler. A failure becomes onTimeout, a non-2xx response
 * or missing body becomes onBadResponse, and a readable body becomes a NetworkResponse.
 */
package tech.galvatix.player.uma.data.repository.impl

import android.os.Handler
import android.util.ArrayMap
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Headers
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import tech.galvatix.player.pub.config.toOkHttpHeaders
import tech.galvatix.player.uma.data.repository.Endpoint
import tech.galvatix.player.uma.data.repository.NetworkClient

internal class NetworkClientImpl(
    private val client: OkHttpClient,
    private val uiHandler: Handler
) : NetworkClient {

    companion object {
        private const val BASE_PATH = "/api/"
    }

    private lateinit var baseUrl: String
    private lateinit var headers: Headers

    override fun setBaseUrl(url: String) {
        this.baseUrl = url
    }

    override fun setHeaders(headers: ArrayMap<String, String>) {
        this.headers = headers.toOkHttpHeaders()
    }

    override fun executeRequest(
        endpoint: Endpoint,
        timeoutSeconds: Long,
        callback: NetworkClient.Callback
    ) {
        executeRequest(endpoint.path, timeoutSeconds, callback) { response ->
            endpoint.consume(response)
        }
    }

    override fun executeRequest(path: String, timeoutSeconds: Long, callback: NetworkClient.Callback, onSuccess: (NetworkResponse) -> Unit) {
        // The URL is the base, then /api/, then the path, so a base ending in a slash gives a
        // double slash before api.
        val urlString: String = "$baseUrl$BASE_PATH$path"

        val request: Request = Request.Builder()
            .headers(headers)
            .url(urlString)
            .build()

        // Each call gets its own copy of the client; zero turns off the connect, read and write
        // limits, so only the whole-call limit applies.
        val timeoutClient: OkHttpClient = client.newBuilder()
            .connectTimeout(0, TimeUnit.SECONDS)
            .readTimeout(0, TimeUnit.SECONDS)
            .writeTimeout(0, TimeUnit.SECONDS)
            .callTimeout(timeoutSeconds, TimeUnit.SECONDS)
            .build()

        val call: Call = timeoutClient.newCall(request)
        FirebasePerfOkHttpClient.enqueue(call, object : okhttp3.Callback {
            override fun onFailure(call: Call, e: IOException) {
                // Every IOException, connection failures included, is reported as a timeout.
                uiHandler.post { callback.onTimeout() }
            }

            override fun onResponse(call: Call, response: Response) {
                // Non-2xx responses are handed over with their body unread and closed once handled.
                if (response.isSuccessful.not()) {
                    uiHandler.post { response.use { callback.onBadResponse(it) } }
                    return
                }

                // The body is read on OkHttp's thread before posting, and string() closes it.
                val responseBody: String = response.body?.string() ?: run {
                    uiHandler.post { callback.onBadResponse() }
                    return
                }

                uiHandler.post {
                    // serverTime is null when the Date header is missing or cannot be parsed.
                    onSuccess(NetworkResponse(response.code, response.headers.getDate("Date"), responseBody))
                }
            }
        })
    }
}
