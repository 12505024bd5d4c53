package pm.tech.sport.tools

/**
 * Global switch read by the logging helpers; off by default.
 */
object DebugMode {
    var isDebug = false

    /** The same switch under the names the module's init and mappers use. */
    var debug: Boolean
        get() = isDebug
        @JvmName("switchDebug") set(value) {
            isDebug = value
        }

    @JvmName("isDebugOn")
    fun isDebug(): Boolean = isDebug
}
