/*
 * Posts error logs as JSON over HTTP and forwards single error items to Sentry as JSON, both
 * serialized with the shared Gson instance. sendError blocks the calling thread until the server
 * answers.
 */
package tech.galvatix.player.components.errorlogger

import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import tech.galvatix.player.components.SentryHelper
import java.io.IOException

internal class ErrorLoggerRepository(
    private val gson: Gson,
    private val okHttpClient: OkHttpClient,
    private val deviceId: String,
) {

    /**
     * Returns true only for a 2xx status. An IOException from the call gives false instead of
     * being thrown.
     */
    fun sendError(errorLog: ErrorLog): Boolean {
        val request: Request = Request.Builder()
            .url("https://diag.errorlog.example/0d9e0157/54/errors")
            .addHeader("X-User-Agent-ID", deviceId)
            .post(gson.toJson(errorLog).toRequestBody("application/json".toMediaTypeOrNull()))
            .build()
        var response: Response
        try {
            response = okHttpClient.newCall(request).execute()
        } catch (ex: IOException) {
            return false
        }
        // use closes the response after reading its status, so the connection is released even
        // though the body is never read.
        return response.use { it.isSuccessful }
    }

    fun sendSentryMessage(errorItem: ErrorLog.ErrorItemLog) = SentryHelper.sendErrorMessage(gson.toJson(errorItem))
}
