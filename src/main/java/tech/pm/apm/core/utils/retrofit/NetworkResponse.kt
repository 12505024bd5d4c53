package tech.pm.apm.core.utils.retrofit

import java.io.IOException

/**
 * The out variance and Nothing subtypes let each case be assigned to any NetworkResponse<DATA,
 * ERROR>.
 */
sealed class NetworkResponse<out DATA, out ERROR> {

    /**
     * Success 2xx response with a typed body
     */
    data class Success<DATA>(
        val data: DATA,
        val code: Int
    ) : NetworkResponse<DATA, Nothing>()

    /**
     * HTTP error response with a typed error body
     */
    data class HttpError<ERROR>(
        val error: ERROR?,
        val code: Int
    ) : NetworkResponse<Nothing, ERROR>()

    /**
     * IOException for network failure
     */
    data class NetworkError(val error: IOException) : NetworkResponse<Nothing, Nothing>()

    /**
     * Unexpected error
     */
    data class UnexpectedError(val error: Throwable) : NetworkResponse<Nothing, Nothing>()
}
