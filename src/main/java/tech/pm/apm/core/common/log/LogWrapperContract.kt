package tech.pm.apm.core.common.log

/**
 * The host's logger.
 */
interface LogWrapperContract {
    fun d(tag: String, message: String)
}
