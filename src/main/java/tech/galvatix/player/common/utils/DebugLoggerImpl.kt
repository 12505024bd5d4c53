/*
 * Implements Logger with empty bodies at every level, so each call returns immediately and writes
 * nothing.
 */
package tech.galvatix.player.common.utils

/**
 * Utils sends its print, printDebug and printError calls here, so they produce no output either.
 */
internal class DebugLoggerImpl : Logger {

    override fun v(tag: String?, msg: String?, t: Throwable?) {
        // stub implementation
    }

    override fun d(tag: String?, msg: String?, t: Throwable?) {
        // stub implementation
    }

    override fun i(tag: String?, msg: String?, t: Throwable?) {
        // stub implementation
    }

    override fun w(tag: String?, msg: String?, t: Throwable?) {
        // stub implementation
    }

    override fun e(tag: String?, msg: String?, t: Throwable?) {
        // stub implementation
    }

    override fun wtf(tag: String?, msg: String?, t: Throwable?) {
        // stub implementation
    }
}
