package converters

import okhttp3.ResponseBody
import retrofit2.Converter

/**
 * Reads a body shorter than minLength bytes (an empty one, or a lone newline) as null instead of
 * handing it to the next converter, which would fail on it.
 */
internal class NullOnEmptyConverter<T>(
    private val delegate: Converter<ResponseBody, T>,
    private val minLength: Int
) : Converter<ResponseBody, T?> {

    override fun convert(body: ResponseBody): T? {
        val length = body.contentLength()
        return if (length in 0 until minLength) null else delegate.convert(body)
    }
}
