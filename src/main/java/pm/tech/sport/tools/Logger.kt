/*
 * Adds logging extensions to any object, each writing through a java.util.logging Logger named
 * after the receiver's runtime class. The info, debug and warning forms invoke their message
 * lambda only when enabled; error always logs at SEVERE with the throwable.
 */
package pm.tech.sport.tools

import java.util.logging.Level
import java.util.logging.Logger

/**
 * Logs info messages.
 */
fun Any.info(getMsg: () -> String) {
    if (DebugMode.isDebug && IS_INFO_ENABLE) {
        getLogger().info(
            getMsg.invoke()
        )
    }
}

/**
 * Logs debug messages when debug mode is on.
 */
fun Any.debug(getMsg: () -> String) {
    if (DebugMode.isDebug) {
        getLogger().log(
            Level.INFO, getMsg.invoke()
        )
    }
}

/**
 * Logs debug messages.
 */
fun Any.debug(doLog: Boolean = DebugMode.isDebug, getMsg: () -> String) {
    // A call with only a lambda picks the overload above, since that one needs no default
    // argument; this one runs when doLog is given, and logs whenever doLog is true, whatever debug
    // mode is.
    if (doLog) {
        getLogger().log(
            Level.INFO, getMsg.invoke()
        )
    }
}

/**
 * Logs warning messages.
 */
fun Any.warning(getMsg: () -> String) {
    if (DebugMode.isDebug) {
        getLogger().warning(
            getMsg.invoke()
        )
    }
}

fun Any.error(msg: String, e: Throwable) {
    getLogger().log(
        Level.SEVERE, msg, e
    )
}

fun Any.error(e: Throwable) {
    getLogger().log(
        Level.SEVERE, "Error", e
    )
}

private fun Any.getLogger() = Logger.getLogger(this::class.java.name)

private const val IS_INFO_ENABLE = false

/**
 * Forms that name the logging object as the first argument.
 */
@JvmName("debugFrom")
fun debug(source: Any, getMsg: () -> String) = source.debug(getMsg)

@JvmName("infoFrom")
fun info(source: Any, getMsg: () -> String) = source.info(getMsg)

@JvmName("errorFrom")
fun error(source: Any, msg: String, e: Throwable) = source.error(msg, e)
