package pm.tech.sport.tools

/**
 * Global switch read by the logging helpers; off by default.
 */
object DebugMode {
    var isDebug = false
}
