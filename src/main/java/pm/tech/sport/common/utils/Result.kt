/*
 * Holds either a success value or an error value. Presence is decided by the ValueWrapper
 * reference rather than by the value, so a null R or E still counts as present. Instances come
 * only from success, error or of. mapSuccess and mapError transform one side and pass the other
 * through, while ifSuccess and ifError run side effects and return the same instance for chaining.
 */
package pm.tech.sport.common.utils

class Result<R, E> private constructor(
    private val successWrapper: ValueWrapper<R>?,
    private val errorWrapper: ValueWrapper<E>?
) {

    val isSuccess = successWrapper != null
    val isError = errorWrapper != null

    /**
     * Throws IllegalArgumentException when read on an error result, so check isSuccess first.
     */
    val successValue: R
        get() = requireNotNull(successWrapper) { "Result was without success value" }.value
    val errorValue: E
        get() = requireNotNull(errorWrapper) { "Result was without error value" }.value

    fun ifError(block: (E) -> Unit): Result<R, E> {
        if (this.isError) block(errorValue)
        return this
    }

    fun ifSuccess(block: (R) -> Unit): Result<R, E> {
        if (this.isSuccess) block(successValue)
        return this
    }

    fun <T> mapSuccess(transformation: (R) -> T): Result<T, E> = if (successWrapper == null)
        Result(null, errorWrapper)
    else
        Result(ValueWrapper(transformation(successValue)), errorWrapper)

    fun <T> mapError(transformation: (E) -> T): Result<R, T> = if (errorWrapper == null)
        Result(successWrapper, null)
    else
        Result(successWrapper, ValueWrapper(transformation(errorValue)))

    companion object {
        fun <R, E> success(value: R): Result<R, E> = Result(ValueWrapper(value), null)
        fun <R, E> error(value: E): Result<R, E> = Result(null, ValueWrapper(value))

        // Only Exception subclasses are caught, so other Throwables propagate. A
        // CancellationException is also an Exception and becomes an error result.
        suspend fun <T> of(block: suspend () -> T): Result<T, Exception> = try {
            success(block())
        } catch (e: Exception) {
            error(e)
        }
    }
}
