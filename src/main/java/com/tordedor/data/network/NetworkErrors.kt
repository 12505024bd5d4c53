package com.tordedor.data.network

import com.tordedor.common.exceptions.RetrofitException
import retrofit2.HttpException

private const val HTTP_UNAUTHORIZED = 401

/** True for a call the server refused because the user's session is missing or expired. */
fun Throwable.isAuthenticationError(): Boolean = when (this) {
    is RetrofitException -> kind == RetrofitException.Kind.HTTP && statusCode == HTTP_UNAUTHORIZED
    is HttpException -> code() == HTTP_UNAUTHORIZED
    else -> false
}
