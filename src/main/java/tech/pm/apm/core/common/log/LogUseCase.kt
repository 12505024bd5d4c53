/*
 * Hands debug messages to the host's logger with the tag and message unchanged.
 */
package tech.pm.apm.core.common.log

import javax.inject.Inject

class LogUseCase @Inject constructor(private val logWrapperContract: LogWrapperContract) {

    fun d(tag: String, message: String) {
        logWrapperContract.d(tag, message)
    }
}
