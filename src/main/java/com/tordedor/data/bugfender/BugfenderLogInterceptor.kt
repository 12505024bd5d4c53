/*
 * OkHttp interceptor that writes request and response traces to Bugfender. intercept proceeds the
 * chain first; an exception is logged as an error and rethrown. Otherwise a BugfenderLogsChecker
 * built from the remote config's servicesLogStatus decides whether this request is logged. When it
 * is, getRequestLog and getResponseLog build the text, dropping headers and JSON body keys named
 * in SENSITIVE_DATA_FIELD_KEYS.
 */
package com.tordedor.data.bugfender

import com.bugfender.sdk.Bugfender
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.tordedor.common.exceptions.RetrofitException
import com.tordedor.data.remoteconfig.RemoteConfigRepository
import java.io.EOFException
import java.nio.charset.Charset
import java.util.concurrent.TimeUnit
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.promisesBody
import okio.Buffer
import okio.GzipSource

/**
 * logBody has effect only when logHeaders is true, because both log builders handle bodies inside
 * their header branch.
 */
class BugfenderLogInterceptor(
    private val logBody: Boolean = true,
    private val logHeaders: Boolean = true,
    private val remoteConfigRepository: RemoteConfigRepository,
    private val gson: Gson
) : Interceptor {


    companion object {
        /**
         * Fallback charset when a content type is absent or names no charset.
         */
        private val UTF8 = Charset.forName("UTF-8")

        /**
         * JSON keys are matched case-sensitively at any nesting depth, header names
         * case-insensitively. For example, a JSON key "Password" stays in the log, while a header
         * "authorization" is dropped.
         */
        private val SENSITIVE_DATA_FIELD_KEYS = listOf(
            "password",
            "oldPassword",
            "newPassword",
            "new_password",
            "token",
            "pmToken",
            "Authorization"
        )
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // The timer starts before proceed, so the reported time covers the whole downstream chain.
        val startNs = System.nanoTime()
        val response: Response
        try {
            response = chain.proceed(request)
        } catch (e: Exception) {
            // Failures are logged whatever the checker would decide, then rethrown so callers
            // still receive the original exception.
            val message = getErrorLog(e)
            Bugfender.e("INCOMING_ERROR", message)
            throw e
        }

        // The config is read on every call, so a change to servicesLogStatus applies from the next
        // request on.
        val bugfenderLogsChecker = BugfenderLogsChecker(
            remoteConfigRepository.getConfig().servicesLogStatus,
            request,
            gson
        )

        if (bugfenderLogsChecker.checkIfLogNeeded()) {

            // The request entry is written only after the response arrives, so both entries appear
            // together and only for requests the checker accepts.
            Bugfender.d("OUTGOING_MSG", getRequestLog(chain))

            // Measured after the request log is built, so the figure includes that formatting
            // time.
            val tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs)

            if (response.isSuccessful) {
                Bugfender.d("INCOMING_MSG", getResponseLog(response, tookMs))
            } else {
                Bugfender.e("INCOMING_ERROR", getResponseLog(response, tookMs))
            }
        }

        return response
    }

    private fun getRequestLog(chain: Interceptor.Chain): String {

        val request = chain.request()

        // In OkHttp this is null for an application interceptor; the protocol is then left out of
        // the start line.
        val connection = chain.connection()
        val builder = StringBuilder()

        var bufferedLog = ""
        val requestBody = request.body
        val hasRequestBody = requestBody != null

        val requestStartMessage =
            "--> ${request.method} ${request.url}${if (connection != null) " " + connection.protocol() else ""}"

        // Gives, for example, "--> POST <url> (42-byte body)"; an unknown length prints as
        // "-1-byte body". Parts are appended without separators.
        bufferedLog += if (!hasRequestBody) {
            requestStartMessage
        } else {
            requestStartMessage + " (${requestBody?.contentLength()}-byte body)"
        }

        builder.append(bufferedLog)

        if (logHeaders) {

            if (hasRequestBody) {
                if (requestBody?.contentType() != null) {
                    builder.append("Content-Type: ${requestBody.contentType()}")
                }
                if (requestBody?.contentLength() != -1L) {
                    builder.append("Content-Length: ${requestBody?.contentLength()}")
                }
            }

            val headers = request.headers
            for (i in 0 until headers.size) {
                val name = headers.name(i)

                // Both headers were already written from the body above, so they are skipped here
                // to avoid printing them twice.
                if (!"Content-Type".equals(name, ignoreCase = true)
                    && !"Content-Length".equals(name, ignoreCase = true)
                ) {
                    // Headers named in SENSITIVE_DATA_FIELD_KEYS are left out by appendHeaders.
                    appendHeaders(builder, headers, i)
                }
            }

            if (!logBody || !hasRequestBody) {

                builder.append("--> END ${request.method}")

            } else if (bodyHasUnknownEncoding(request.headers)) {

                builder.append(
                    "--> END ${request.method} (encoded body omitted)"
                )

            } else if (requestBody!!.isDuplex()) {

                builder.append(
                    "--> END ${request.method} (duplex request body omitted)"
                )

            } else {

                // The body is copied into a local buffer, and only that copy is read for logging.
                val buffer = Buffer()
                requestBody.writeTo(buffer)

                var charset: Charset = UTF8
                val contentType = requestBody.contentType()
                if (contentType != null) {
                    charset = contentType.charset(UTF8) ?: UTF8
                }

                // Bodies that look binary are described by size only, and their content is not
                // logged.
                if (isPlaintext(buffer)) {
                    val requestBodyToLog = buffer.readString(charset)

                    builder.append(clearBodySensitiveData(requestBodyToLog)) // if we logging request body, we need to clear all the sensitive data there
                    builder.append(
                        "--> END ${request.method}"
                                + " (${requestBody.contentLength()}-byte body)"
                    )

                } else {
                    builder.append(
                        "--> END ${request.method} (binary ${requestBody.contentLength()}-byte body omitted)"
                    )
                }
            }
        }

        return builder.toString()
    }

    private fun getResponseLog(response: Response, tookMs: Long): String {

        val builder = StringBuilder()

        val responseBody = response.body

        val contentLength = responseBody!!.contentLength()
        // For example, 512 gives "512-byte" and -1 gives "unknown-length". The size appears in the
        // start line only when headers are not logged.
        val bodySize = if (contentLength != -1L) "$contentLength-byte" else "unknown-length"

        // Produces, for example, "<-- 200 OK <url> (35ms)"; an empty status message adds nothing
        // after the code.
        builder.append(
            "<-- ${response.code}${if (response.message.isEmpty())
                ""
            else
                " " + response.message}" +
                    ' ' + response.request.url +
                    " (${tookMs}ms" +
                    (if (!logHeaders) ", $bodySize body" else "") +
                            ')'
        )

        if (logHeaders) {

            val headers = response.headers
            for (i in 0 until headers.size) {
                appendHeaders(builder, headers, i)
            }

            // promisesBody is false for responses that carry no body, such as a HEAD request or a
            // 204.
            if (!logBody || !response.promisesBody()) {

                builder.append("<-- END HTTP")

            } else if (bodyHasUnknownEncoding(response.headers)) {

                builder.append("<-- END HTTP (encoded body omitted)")

            } else {
                val source = responseBody.source()
                // Loads the whole body into the source's buffer without consuming it, so the
                // caller can still read the full response afterwards.
                source.request(Long.MAX_VALUE) // Buffer the entire body.
                var buffer = source.buffer

                var gzippedLength: Long? = null
                // Here headers is the response headers. The gzip stream is decompressed from a
                // clone, so the source's buffer stays compressed and intact, and gzippedLength
                // keeps the compressed size.
                if ("gzip".equals(headers.get("Content-Encoding"), ignoreCase = true)) {
                    gzippedLength = buffer.size
                    GzipSource(buffer.clone()).use { gzippedResponseBody ->
                        buffer = Buffer()
                        buffer!!.writeAll(gzippedResponseBody)
                    }
                }

                var charset: Charset = UTF8
                val contentType = responseBody.contentType()
                if (contentType != null) {
                    charset = contentType.charset(UTF8) ?: UTF8
                }

                // Binary bodies end the log early, with only their decoded size.
                if (!isPlaintext(buffer!!)) {
                    builder.append("<-- END HTTP (binary ${buffer!!.size}-byte body omitted)")
                    return builder.toString()
                }

                // A known length of zero skips decoding, while an unknown length (-1) still reads
                // the buffer.
                if (contentLength != 0L) {
                    // A clone is read because readString drains the buffer it reads from.
                    val bufferClone = buffer!!.clone()
                    val response = bufferClone.readString(charset)

                    builder.append(clearBodySensitiveData(response))
                }

                if (gzippedLength != null) {
                    // For example, "(1200-byte, 300-gzipped-byte body)" means 300 bytes on the
                    // wire and 1200 after decompression.
                    builder.append("<-- END HTTP (${buffer!!.size}-byte, $gzippedLength-gzipped-byte body)")
                } else {
                    builder.append("<-- END HTTP (${buffer!!.size}-byte body)")
                }
            }
        }

        return builder.toString()
    }


    /**
     * A sensitive header is omitted entirely, name and value both, rather than masked.
     */
    private fun appendHeaders(stringBuilder: StringBuilder, header: Headers, idx: Int) {
        val headerName = header.name(idx)

        // Header names are case-insensitive, so sensitive ones are matched ignoring case
        if (SENSITIVE_DATA_FIELD_KEYS.none { it.equals(headerName, ignoreCase = true) }) {
            val headerText = headerName + ": " + header.value(idx)
            stringBuilder.append(headerText)
        }
    }

    /**
     * Returns true if the body in question probably contains human readable text. Uses a small sample
     * of code points to detect unicode control characters commonly used in binary file signatures.
     */
    private fun isPlaintext(buffer: Buffer): Boolean {
        try {
            val prefix = Buffer()
            // Copies at most the first 64 bytes, so the caller's buffer is not consumed. The loop
            // then checks no more than 16 code points from that sample.
            val byteCount = if (buffer.size< 64) buffer.size else 64
            buffer.copyTo(prefix, 0, byteCount)
            var i = 0
            while (i < 16 && !prefix.exhausted()) {
                val codePoint = prefix.readUtf8CodePoint()
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false
                }
                i++
            }
            return true
        } catch (e: EOFException) {
            return false // Truncated UTF-8 sequence.
        }
    }

    /**
     * Returns false when Content-Encoding is absent. Only "identity" and "gzip" count as known, so
     * a value such as "br" returns true.
     */
    private fun bodyHasUnknownEncoding(headers: Headers): Boolean {
        val contentEncoding = headers.get("Content-Encoding") ?: return false
        return (!contentEncoding.equals("identity", ignoreCase = true)
                && !contentEncoding.equals("gzip", ignoreCase = true))
    }

    private fun getErrorLog(e: Exception): String {
        // Only a RetrofitException adds the status code and error body; any other exception logs
        // just its message.
        return if (e is RetrofitException) {
            "<-- HTTP FAILED: ${e.statusCode} ${e.message} ${e.response.body()}"
        } else {
            "<-- HTTP FAILED: ${e.message}"
        }
    }

    private fun clearBodySensitiveData(
        bodyToLog: String
    ): String {

        // Any body that is not a JSON object, such as an array, plain text or malformed JSON,
        // fails here and is logged unchanged. A cleaned object is re-serialized, so its original
        // formatting is not kept.
        return try {

            val jsonObject = JsonParser().parse(bodyToLog).asJsonObject

            clearSensitiveData(jsonObject)

            jsonObject.toString()

        } catch (e: Throwable) {

            bodyToLog
        }
    }

    private fun clearSensitiveData(jsonObject: JsonObject): JsonObject {

        // Only keys at this level are removed here; the loop below handles nested levels.
        SENSITIVE_DATA_FIELD_KEYS
            .filter { jsonObject.has(it) }
            .forEach { jsonObject.remove(it) }

        // Recurses into nested objects and into objects held directly in arrays; arrays nested
        // inside arrays are not visited. For example, {"u":{"token":1},"l":[{"password":2}]}
        // becomes {"u":{},"l":[{}]}.
        jsonObject.keySet()
            .map {
                jsonObject.get(it)
            }
            .forEach {
                when (it) {
                    is JsonObject ->
                        clearSensitiveData(it)
                    is JsonArray ->
                        it.filterIsInstance<JsonObject>()
                            .forEach {
                                clearSensitiveData(it)
                            }
                }
            }

        // The same instance, changed in place, is returned.
        return jsonObject
    }
}
