package com.tordedor.pmcommon.utils

/**
 * The outcome of a call: a success value or an error value, exactly one of the two.
 */
class Result<R, E> private constructor(
    private val success: Any?,
    private val error: Any?,
    val isSuccess: Boolean
) {

    val isError: Boolean get() = !isSuccess

    /** Throws IllegalArgumentException on an error result. */
    @Suppress("UNCHECKED_CAST")
    val successValue: R
        get() {
            require(isSuccess) { "Result was without success value" }
            return success as R
        }

    /** Throws IllegalArgumentException on a success result. */
    @Suppress("UNCHECKED_CAST")
    val errorValue: E
        get() {
            require(!isSuccess) { "Result was without error value" }
            return error as E
        }

    inline fun <T> mapSuccess(transformation: (R) -> T): Result<T, E> =
        if (isSuccess) success(transformation(successValue)) else error(errorValue)

    inline fun <T> mapError(transformation: (E) -> T): Result<R, T> =
        if (isSuccess) success(successValue) else error(transformation(errorValue))

    companion object {
        fun <R, E> success(value: R): Result<R, E> = Result(value, null, true)
        fun <R, E> error(value: E): Result<R, E> = Result(null, value, false)
    }
}
