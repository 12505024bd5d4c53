package com.tordedor.pmcommon.utils

/**
 * Runs block with the success value when there is one; returns the result for chaining.
 */
fun <R, E> Result<R, E>.ifSuccess(block: (R) -> Unit): Result<R, E> {
    if (isSuccess) block(successValue)
    return this
}

/**
 * Runs block with the error value when there is one; returns the result for chaining.
 */
fun <R, E> Result<R, E>.ifError(block: (E) -> Unit): Result<R, E> {
    if (isError) block(errorValue)
    return this
}
