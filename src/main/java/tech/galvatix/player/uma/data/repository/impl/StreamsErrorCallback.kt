/*
 * Turns each failure kind of a stream request into a provider UmaErrorType sent to
 * output.onFetchError. Transport errors and bad responses become content-unavailable errors,
 * malformed JSON becomes a parser error, and timeouts become a timeout error. A bad response first
 * goes through handleLock. For a 404, handleLock tries to read the body as a LockScreenImpl and
 * reports it through onLockFetched.
 */
package tech.galvatix.player.uma.data.repository.impl

import com.google.gson.Gson
import okhttp3.Response
import tech.galvatix.player.pub.model.UmaErrorType
import tech.galvatix.player.uma.data.repository.ParserUtils
import tech.galvatix.player.uma.domain.interactor.UmaInteractorOutput
import tech.galvatix.player.uma.domain.interactor.impl.createLock
import tech.galvatix.player.uma.domain.model.lockscreen.LockScreenImpl

/**
 * Stream failures are not reported as critical, unlike TrackInfoErrorCallback, and a 404 may carry
 * a lock screen instead of an error.
 */
internal class StreamsErrorCallback(
    private val output: UmaInteractorOutput,
    private val gson: Gson
) : EndpointErrorCallback {

    /**
     * This fallback is shared by onBadResponse and handleLock, and it carries no status code.
     */
    fun notifyBadResponse() {
        output.onFetchError(
            UmaErrorType(
                component = UmaErrorType.COMPONENT_PROVIDER,
                type = UmaErrorType.TYPE_PROVIDER_CONTENT_UNAVAILABLE_ERROR,
            )
        )
    }

    /**
     * The throwable is not inspected, so every transport failure yields the same error.
     */
    override fun onError(t: Throwable) {
        output.onFetchError(
            UmaErrorType(
                component = UmaErrorType.COMPONENT_PROVIDER,
                type = UmaErrorType.TYPE_PROVIDER_CONTENT_UNAVAILABLE_ERROR,
            )
        )
    }

    /**
     * handleLock yields null for a missing response or a non-404 code, so this fallback covers
     * those cases.
     */
    override fun onBadResponse(response: Response?) {
        handleLock(response) ?: notifyBadResponse()
    }

    override fun onParsingError() {
        // If JSON is malformed, then something went wrong
        output.onFetchError(
            UmaErrorType(
                component = UmaErrorType.COMPONENT_PROVIDER,
                type = UmaErrorType.TYPE_PROVIDER_PARSER,
            )
        )
    }

    override fun onTimeout() {
        output.onFetchError(
            UmaErrorType(
                component = UmaErrorType.COMPONENT_PROVIDER,
                type = UmaErrorType.TYPE_PROVIDER_TIMEOUT,
            )
        )
    }

    /**
     * For a 404 the chain reports by itself. A missing body, any exception while parsing, or a
     * lock without detail breaks the chain and calls notifyBadResponse. For example, a 404 with
     * body "{}" parses to a lock whose detail is null, so it is reported as a bad response.
     */
    private fun handleLock(response: Response?) = when {
        response == null -> null
        response.code != HTTP_NOT_FOUND -> null
        else -> {
            // string() reads and consumes the OkHttp body, so it cannot be read a second time.
            response.body
                ?.string()
                ?.let { json ->
                    try {
                        // Any exception is caught here, not only JSON syntax errors.
                        gson.fromJson(json, LockScreenImpl::class.java)
                    } catch (_: Exception) {
                        null
                    }
                }
                ?.takeIf { it.detail != null }
                ?.let { lockScreen ->
                    val detail = lockScreen.detail ?: return@let
                    // The language chosen from the lock's languages is passed to createLock to
                    // build the lock.
                    val langCode = ParserUtils.bestLanguage(detail.languages)
                    output.onLockFetched(detail.createLock(langCode))
                } ?: notifyBadResponse()
        }
    }

    companion object {
        private const val HTTP_NOT_FOUND = 404
    }
}
