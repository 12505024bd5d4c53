package tech.pm.apm.core.utils

/**
 * Covariant with Nothing on the unused side, so Success or Error fits any Result.
 */
sealed class Result<out DATA, out ERROR> {
    data class Success<DATA>(val data: DATA) : Result<DATA, Nothing>()
    data class Error<ERROR>(val error: ERROR) : Result<Nothing, ERROR>()
}
