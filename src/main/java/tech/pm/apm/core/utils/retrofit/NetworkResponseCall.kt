/*
 * Wraps a Retrofit call so that each asynchronous outcome reaches the caller as a successful
 * Response carrying a NetworkResponse. Enqueue forwards to the delegate and maps its callbacks
 * into Success, HttpError, NetworkError or UnexpectedError. The error converter and success body
 * type come from the adapter. Request, timeout and cancellation state forward to the delegate, and
 * execute throws, so enqueue is the only way to run the call.
 */
package tech.pm.apm.core.utils.retrofit

import java.io.IOException
import java.lang.reflect.Type

import okhttp3.Request
import okhttp3.ResponseBody

import okio.Timeout

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.HttpException
import retrofit2.Response

/**
 * Retrofit call implementation for handling success, failure and errors as sealed classes
 * Unsuccessful responses, and successful responses without a body unless the body type is Unit, return HttpError
 * If body errorConverter failed exception will be wrapped by UnexpectedError
 * IO network errors are wrapped by NetworkError, other failures by UnexpectedError
 */
internal class NetworkResponseCall<DATA, ERROR>(
    private val callDelegate: Call<DATA>,
    private val errorConverter: Converter<ResponseBody, ERROR>,
    private val successBodyType: Type
) : Call<NetworkResponse<DATA, ERROR>> {

    @Suppress("UNCHECKED_CAST")
    override fun enqueue(callback: Callback<NetworkResponse<DATA, ERROR>>) {
        // Neither branch below calls onFailure on the outer callback, so callers only branch on
        // the NetworkResponse subtype.
        callDelegate.enqueue(object : Callback<DATA> {
            override fun onFailure(call: Call<DATA>, throwable: Throwable) {
                val result = when (throwable) {
                    is IOException -> NetworkResponse.NetworkError(
                        throwable
                    )
                    is HttpException -> {
                        try {
                            val response = throwable.response()
                            val errorBody = response?.errorBody()
                            // A missing response falls back to DEFAULT_ERROR_CODE, so the
                            // HttpError still carries a code.
                            val statusCode = response?.code() ?: DEFAULT_ERROR_CODE
                            // A zero content length skips conversion and gives a null error, while
                            // an unknown length of -1 is still converted.
                            val body = if (errorBody != null && errorBody.contentLength() != 0L) errorConverter.convert(errorBody) else null

                            NetworkResponse.HttpError(body, statusCode)
                        } catch (e: Exception) {
                            // A body the converter cannot parse becomes UnexpectedError instead of
                            // escaping the callback.
                            NetworkResponse.UnexpectedError(e)
                        }
                    }
                    else -> {
                        NetworkResponse.UnexpectedError(throwable)
                    }
                }
                // The wrapping call is passed, not the delegate, so the callback sees the call it
                // enqueued.
                callback.onResponse(this@NetworkResponseCall, Response.success(result))
            }

            override fun onResponse(call: Call<DATA>, response: Response<DATA>) {
                val body = response.body()
                val code = response.code()
                val error = response.errorBody()

                val result = if (response.isSuccessful) {
                    // Example: a 204 with no body yields Success(Unit, 204) when the declared type
                    // is Unit, otherwise HttpError(null, 204).
                    when {
                        (body != null) -> NetworkResponse.Success(body, code)
                        (successBodyType == Unit::class.java) -> NetworkResponse.Success(
                            Unit as DATA,
                            code
                        ) // body is Unit
                        else -> NetworkResponse.HttpError(
                            null,
                            code
                        ) // response is successful but body is null
                    }
                } else {
                    try {
                        // Unlike onFailure, no content-length check is made here, so an empty
                        // error body still goes to the converter.
                        val errorBody = if (error != null) errorConverter.convert(error) else null
                        NetworkResponse.HttpError(errorBody, code)
                    } catch (e: Exception) {
                        NetworkResponse.UnexpectedError(e)
                    }
                }

                callback.onResponse(
                    this@NetworkResponseCall,
                    Response.success(result)
                )
            }
        })
    }

    /**
     * Clones the delegate so the copy can be enqueued again, reusing the same converter and body
     * type.
     */
    override fun clone(): Call<NetworkResponse<DATA, ERROR>> =
        NetworkResponseCall(
            callDelegate.clone(),
            errorConverter,
            successBodyType
        )

    override fun isExecuted() = callDelegate.isExecuted

    override fun cancel() = callDelegate.cancel()

    override fun isCanceled() = callDelegate.isCanceled

    override fun request(): Request = callDelegate.request()

    override fun timeout(): Timeout = callDelegate.timeout()

    override fun execute(): Response<NetworkResponse<DATA, ERROR>> {
        throw UnsupportedOperationException("Network Response call does not support synchronous execution")
    }

    /**
     * Status used only when an HttpException carries no response.
     */
    companion object {
        @Deprecated("this value should be returned only if error response was failed")
        const val DEFAULT_ERROR_CODE = 500
    }
}
