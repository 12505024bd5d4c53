package tech.pm.ams.common

/**
 * The constructor is private, so success() and error() always produce exactly one wrapper, and the
 * map functions keep that shape.
 */
class Result<out R, out E> private constructor(
    val successWrapper: ValueWrapper<R>?,
    val errorWrapper: ValueWrapper<E>?
) {

    val isError: Boolean
        get() = hasError

    val isSuccess: Boolean
        get() = hasSuccess

    /**
     * Возвращает true если содержится значение в [successWrapper].
     */
    private val hasSuccess: Boolean = successWrapper != null

    /**
     * Возвращает true если содержится значение в [errorWrapper].
     */
    private val hasError: Boolean = errorWrapper != null

    /**
     * @return [successWrapper.value] если он есть, иначе [IllegalArgumentException]
     */
    @Throws(IllegalArgumentException::class)
    fun getSuccessValue(): R {
        // Throws IllegalArgumentException on an error result, so check isSuccess first.
        return requireNotNull(successWrapper) { "Result was without success value" }.value
    }

    /**
     * @return [errorWrapper.value] если он есть, иначе [IllegalArgumentException]
     */
    @Throws(IllegalArgumentException::class)
    fun getErrorValue(): E {
        return requireNotNull(errorWrapper) { "Result was without error value" }.value
    }

    /**
     * Выполнит [block] с [successWrapper.value] если он есть
     *
     * @return [Result] исходный
     */
    fun ifSuccess(block: (R) -> Unit): Result<R, E> {
        // Returning this allows chaining, e.g. result.ifSuccess { }.ifError { }.
        successWrapper?.let { block(it.value) }
        return this
    }

    /**
     * Выполнит [block] с [errorWrapper.value] если он есть
     *
     * @return [Result] исходный
     */
    fun ifError(block: (E) -> Unit): Result<R, E> {
        errorWrapper?.let { block(it.value) }
        return this
    }

    /**
     * Может быть использовано для преобразования типа и переноса ошибки выше.
     *
     * @return [Result] в котором [successWrapper.value] преборазован в другой тип или его нет, а ошибка перенесена как есть.
     */
    fun <T> mapSuccess(transformation: (R) -> T): Result<T, E> {
        // On an error result the transformation never runs, and the error wrapper is passed on
        // unchanged.
        return Result(successWrapper?.let { ValueWrapper(transformation(it.value)) }, errorWrapper)
    }

    /**
     * Может быть использовано для преобразования типа и переноса записи значения выше.
     *
     * @return [Result] в котором [errorWrapper.value] преборазован в другой тип или его нет, а запись значения перенесена как есть.
     */
    fun <T> mapError(transformation: (E) -> T): Result<R, T> {
        return Result(successWrapper, errorWrapper?.let { ValueWrapper(transformation(it.value)) })
    }

    companion object {

        /**
         * @return [Result] только с [successWrapper]
         */
        fun <R, E> success(value: R): Result<R, E> {
            // The value is wrapped so that a null success value still counts as success, because
            // hasSuccess checks the wrapper, not the value.
            return Result(successWrapper = ValueWrapper(value), errorWrapper = null)
        }

        /**
         * @return [Result] только с [errorWrapper]
         */
        fun <R, E> error(value: E): Result<R, E> {
            return Result(successWrapper = null, errorWrapper = ValueWrapper(value))
        }
    }
}
