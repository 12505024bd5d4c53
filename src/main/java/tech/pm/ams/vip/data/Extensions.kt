package tech.pm.ams.vip.data

import com.tordedor.pmcommon.utils.Result
import retrofit2.Response

/**
 * Returns this same list when no element is null, otherwise null; an empty list passes.
 */
internal fun <T : Any> List<T?>.noNullsOrNull(): List<T>? {
    @Suppress("UNCHECKED_CAST")
    return this.takeIf { it.all { value -> value != null } } as List<T>?
}

/**
 * The body of a successful answer, or the status code of any other.
 */
internal val <T> Response<T>.result: Result<T, Int>
    get() {
        val body = body()
        return if (isSuccessful && body != null) Result.success(body) else Result.error(code())
    }

/**
 * As result, but an answer with the emptyCode status, or a successful one without a body, is a
 * success with no value.
 */
internal fun <T> Response<T>.resultWithEmpty(emptyCode: Int): Result<T?, Int> =
    if (isSuccessful || code() == emptyCode) Result.success(body()) else Result.error(code())
