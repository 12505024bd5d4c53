package tech.galvatix.player.uma.data.repository

import tech.galvatix.player.uma.data.repository.impl.NetworkResponse

/**
 * Success is handled by the parser itself. Only a failed parse reaches the callback.
 */
internal interface ResponseParser {

    /**
     * Parse the backend [NetworkResponse] contained within [response] and call a callback if parsing failed
     *
     * @param response network response
     * @param callback parsing callback
     */
    fun parse(
        response: NetworkResponse,
        callback: Callback
    )

    /**
     * Parsing callback
     */
    interface Callback {
        // Takes no argument, so the cause of the parse failure is not reported.
        fun onParsingError()
    }
}
