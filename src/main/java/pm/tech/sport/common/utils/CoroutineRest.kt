/*
 * Runs a suspending block and wraps its value or any thrown Exception in Result.
 */
package pm.tech.sport.common.utils

@Deprecated("Use method (of) in result")
suspend fun <T> wrapRestCall(block: suspend () -> T): Result<T, Exception> {
    return try {
        Result.success(block())
    } catch (e: Exception) {
        Result.error(e)
    }
}
