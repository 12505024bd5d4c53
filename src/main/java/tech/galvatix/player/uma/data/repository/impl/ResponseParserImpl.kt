package tech.galvatix.player.uma.data.repository.impl

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import tech.galvatix.player.uma.data.repository.ResponseCallback
import tech.galvatix.player.uma.data.repository.ResponseParser
import tech.galvatix.player.uma.domain.interactor.impl.parseLock
import tech.galvatix.player.uma.domain.model.lockscreen.LockScreen

/**
 * Gson parser for REST responses.
 * Parses [NetworkResponse] to [LockScreen] object.
 *
 * @property gson a JSON serialization/deserialization library
 * @property clazz target class for Gson
 */
internal class ResponseParserImpl<T : LockScreen>(
    private val gson: Gson,
    private val clazz: Class<T>,
    private val responseCallback: ResponseCallback<T>
) : ResponseParser {

    /**
     * A JsonSyntaxException or an empty/null body is turned into onParsingError. Other exceptions from Gson
     * propagate, and responseCallback is never called on either path.
     */
    override fun parse(
        response: NetworkResponse,
        callback: ResponseParser.Callback
    ) {
        val parsedResponse: T = try {
            gson.fromJson(response.body, clazz) ?: run {
                callback.onParsingError()
                return
            }
        } catch (ex: JsonSyntaxException) {
            callback.onParsingError()
            return
        }

        // A non-null detail means the body describes a lock screen. It goes to onLock through
        // parseLock instead of onSuccess.
        if (parsedResponse.detail == null) {
            //No lock here
            responseCallback.onSuccess(parsedResponse)
        } else {
            //Lock here
            parseLock(lockScreen = parsedResponse, networkResponse = response, onLock = responseCallback::onLock)
        }
    }

    companion object {
        /**
         * Inline and reified so T::class.java can be captured without the caller passing the
         * class.
         */
        inline fun <reified T: LockScreen> newInstance(
            gson: Gson,
            callback: ResponseCallback<T>
        ): ResponseParserImpl<T> {
            return ResponseParserImpl(
                gson = gson,
                clazz = T::class.java,
                responseCallback = callback
            )
        }
    }
}
