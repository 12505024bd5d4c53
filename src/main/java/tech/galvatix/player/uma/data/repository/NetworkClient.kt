package tech.galvatix.player.uma.data.repository

import android.util.ArrayMap
import okhttp3.Response
import tech.galvatix.player.uma.data.repository.impl.NetworkResponse

/**
 * Runs one GET per call and reports the result on the looper thread. Failures go to Callback and
 * successes to the endpoint or handler.
 */
internal interface NetworkClient {

    /**
     * Set base url
     *
     * @param url base url
     */
    fun setBaseUrl(url: String)

    /**
     * Set headers
     *
     * @param headers headers
     */
    fun setHeaders(headers: ArrayMap<String, String>)

    /**
     * Execute network request and apply [endpoint]'s function to the [NetworkResponse] on [android.os.Looper] thread
     *
     * @param endpoint endpoint
     * @param timeoutSeconds timeout
     * @param callback error callback
     */
    fun executeRequest(
        endpoint: Endpoint,
        timeoutSeconds: Long,
        callback: Callback,
    )

    /**
     * Execute network request and apply [onSuccess]'s function to the [NetworkResponse] on [android.os.Looper] thread
     *
     * @param path request path
     * @param timeoutSeconds timeout
     * @param callback error callback
     * @param onSuccess success handler
     */
    fun executeRequest(
        path: String,
        timeoutSeconds: Long,
        callback: Callback,
        onSuccess: (response: NetworkResponse) -> Unit
    )

    /**
     * Network callback
     */
    interface Callback {
        fun onError(t: Throwable)
        // Null when the response succeeded but had no readable body.
        fun onBadResponse(response: Response? = null)
        // Also receives other I/O failures, not just expired timeouts.
        fun onTimeout()
    }
}
