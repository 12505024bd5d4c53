package com.tordedor.data.retrofit

import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Converter factory that hands the body to the next converter in the chain and returns null
 * when the body is declared empty.
 */
class NullOnEmptyConverterFactory : Converter.Factory() {
    override fun responseBodyConverter(
        type: Type?,
        annotations: Array<Annotation>?,
        retrofit: Retrofit?
    ): Converter<ResponseBody, *>? {
        // Delegates to the next converter for the same type, so this factory must be registered
        // before the one that parses bodies.
        val converter =
            retrofit!!.nextResponseBodyConverter<Any>(this, type!!, annotations!!)

        return Converter { value: ResponseBody ->
            convertOrNull(
                converter,
                value
            )
        }
    }

    companion object {
        // Empty bodies yield null; conversion errors reach the caller
        private fun convertOrNull(
            converter: Converter<ResponseBody, Any>,
            value: ResponseBody
        ): Any? =
            if (value.contentLength() != 0L) {
                // An unknown length (-1) still reaches the delegate; only a declared length of
                // zero is skipped.
                converter.convert(value)
            } else {
                null
            }
    }
}
