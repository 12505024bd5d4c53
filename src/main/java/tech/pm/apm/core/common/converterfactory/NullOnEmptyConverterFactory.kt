/*
 * Gives Retrofit a response-body converter that wraps the converter Retrofit would otherwise pick
 * next inside NullOnEmptyConverter.
 */
package tech.pm.apm.core.common.converterfactory

import converters.NullOnEmptyConverter
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

internal class NullOnEmptyConverterFactory : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type?,
        annotations: Array<Annotation>?,
        retrofit: Retrofit?
    ): Converter<ResponseBody, *>? {
        // Passing this factory as the skip point makes Retrofit look only at later factories, so
        // this factory never wraps itself.
        val converterFactory = retrofit!!.nextResponseBodyConverter<Any>(this, type!!, annotations!!)
        return NullOnEmptyConverter(converterFactory, 2)
    }
}
