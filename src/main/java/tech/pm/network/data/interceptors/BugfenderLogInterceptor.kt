package tech.pm.network.data.interceptors

import com.bugfender.sdk.Bugfender
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.Response
import okio.Buffer
import tech.pm.network.data.prefs.PreferencesStorage

/**
 * Logs requests and their responses to Bugfender for the services that
 * PreferencesStorage.servicesLogStatus switches on; failed calls are always logged. Sensitive
 * headers and JSON body fields are left out of the log.
 */
internal class BugfenderLogInterceptor(
    private val passHeaders: Boolean,
    private val passBody: Boolean,
    private val preferencesStorage: PreferencesStorage,
    private val gson: Gson
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val startNs = System.nanoTime()
        val response = try {
            chain.proceed(request)
        } catch (e: IOException) {
            Bugfender.e(INCOMING_ERROR, "<-- HTTP FAILED: ${e.message}")
            throw e
        }
        if (isLogNeeded(request)) {
            val tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs)
            Bugfender.d(OUTGOING_MSG, requestLog(request))
            if (response.isSuccessful) {
                Bugfender.d(INCOMING_MSG, responseLog(response, tookMs))
            } else {
                Bugfender.e(INCOMING_ERROR, responseLog(response, tookMs))
            }
        }
        return response
    }

    /**
     * servicesLogStatus is a JSON object of URL parts and flags, e.g. {"/api/bets": true}: a request
     * is logged when its URL contains, ignoring case, a part whose flag is true.
     */
    private fun isLogNeeded(request: Request): Boolean = try {
        val type = object : TypeToken<Map<String, Boolean>>() {}.type
        val statuses: Map<String, Boolean>? = gson.fromJson(preferencesStorage.servicesLogStatus, type)
        statuses.orEmpty().any { (urlPart, enabled) ->
            enabled && request.url.toString().contains(urlPart, ignoreCase = true)
        }
    } catch (e: RuntimeException) {
        false
    }

    private fun requestLog(request: Request): String = buildString {
        append("--> ${request.method} ${request.url}")
        if (passHeaders) appendHeaders(request.headers)
        val body = request.body
        if (passBody && body != null && !body.isDuplex() && !body.isOneShot()) {
            if (body.contentType().isText()) {
                val buffer = Buffer().also { body.writeTo(it) }
                append('\n').append(clearSensitiveData(buffer.readString(body.contentType().charset())))
            } else {
                append("\n(binary ${body.contentLength()}-byte body omitted)")
            }
        }
        append("\n--> END ${request.method}")
    }

    private fun responseLog(response: Response, tookMs: Long): String = buildString {
        append("<-- ${response.code} ${response.message} ${response.request.url} (${tookMs}ms)")
        if (passHeaders) appendHeaders(response.headers)
        val body = response.body
        if (passBody && body != null) {
            if (body.contentType().isText()) {
                // peekBody reads a copy, so the caller still gets the whole body.
                append('\n').append(clearSensitiveData(response.peekBody(Long.MAX_VALUE).string()))
            } else {
                append("\n(binary body omitted)")
            }
        }
        append("\n<-- END HTTP")
    }

    private fun StringBuilder.appendHeaders(headers: Headers) {
        headers.filter { (name, _) -> SENSITIVE_KEYS.none { it.equals(name, ignoreCase = true) } }
            .forEach { (name, value) -> append('\n').append(name).append(": ").append(value) }
    }

    // A body with no content type is taken for text, as the servers send JSON.
    private fun MediaType?.isText(): Boolean =
        this == null || type == "text" || subtype.contains("json") || subtype.contains("xml") ||
                subtype == "x-www-form-urlencoded"

    private fun MediaType?.charset() = this?.charset(Charsets.UTF_8) ?: Charsets.UTF_8

    /**
     * A body that is not a JSON object is logged as it is.
     */
    private fun clearSensitiveData(body: String): String = try {
        JsonParser.parseString(body).asJsonObject.also(::removeSensitiveFields).toString()
    } catch (e: RuntimeException) {
        body
    }

    /**
     * Removes the sensitive keys from the object, from the objects in it and from the objects in
     * its arrays.
     */
    private fun removeSensitiveFields(json: JsonObject) {
        SENSITIVE_KEYS.forEach { json.remove(it) }
        json.entrySet().forEach { (_, value) ->
            when {
                value.isJsonObject -> removeSensitiveFields(value.asJsonObject)
                value.isJsonArray -> value.asJsonArray
                    .filter { it.isJsonObject }
                    .forEach { removeSensitiveFields(it.asJsonObject) }
            }
        }
    }

    private companion object {
        const val OUTGOING_MSG = "OUTGOING_MSG"
        const val INCOMING_MSG = "INCOMING_MSG"
        const val INCOMING_ERROR = "INCOMING_ERROR"

        val SENSITIVE_KEYS = listOf(
            "password", "oldPassword", "newPassword", "new_password", "token", "pmToken",
            "Authorization"
        )
    }
}
