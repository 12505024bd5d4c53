package tech.pm.apm.core.utils

/**
 * Covariant with Nothing on the unused side, so Success or Error fits any Result.
 */
sealed class Result<out DATA, out ERROR> {
    data class Success<DATA>(val data: DATA) : Result<DATA, Nothing>()
    data class Error<ERROR>(val error: ERROR) : Result<Nothing, ERROR>()
}

/**
 * Runs action with the data of a success and returns this result unchanged. Inline, so the action
 * may suspend where the caller can.
 */
inline fun <DATA, ERROR> Result<DATA, ERROR>.doOnSuccess(action: (DATA) -> Unit): Result<DATA, ERROR> {
    if (this is Result.Success) action(data)
    return this
}
