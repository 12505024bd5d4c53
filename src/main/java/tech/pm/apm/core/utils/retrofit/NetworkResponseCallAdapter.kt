/*
 * Tells Retrofit which body type to convert, then wraps each call in a NetworkResponseCall.
 */
package tech.pm.apm.core.utils.retrofit

import java.lang.reflect.Type

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Converter

internal class NetworkResponseCallAdapter<DATA, ERROR>(
    private val successType: Type,
    private val errorBodyConverter: Converter<ResponseBody, ERROR>
) : CallAdapter<DATA, Call<NetworkResponse<DATA, ERROR>>> {

    /**
     * The same type is handed to each wrapped call, which uses it to recognise Unit responses that
     * have no body.
     */
    override fun responseType(): Type = successType

    override fun adapt(call: Call<DATA>): Call<NetworkResponse<DATA, ERROR>> =
        NetworkResponseCall(
            call,
            errorBodyConverter,
            successType
        )
}
