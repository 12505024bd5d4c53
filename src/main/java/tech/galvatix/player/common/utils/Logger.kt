package tech.galvatix.player.common.utils

/**
 * Logger interface that used to log errors, debugging mesaages etc.
 */
internal interface Logger {
    /**
     * Send a VERBOSE log.
     *
     * @param [tag] is used to identify the source of a log message. It usually identifies the class or
     * activity where the log call occurs.
     * @param [msg] message to log.
     * @param [t] throwable to log.
     */
    fun v(tag: String?, msg: String?, t: Throwable? = null)

    /**
     * Send a DEBUG log.
     *
     * @param [tag] is used to identify the source of a log message. It usually identifies the class or
     * activity where the log call occurs.
     * @param [msg] message to log.
     * @param [t] throwable to log.
     */
    fun d(tag: String?, msg: String?, t: Throwable? = null)

    /**
     * Send an INFO log.
     *
     * @param [tag] is used to identify the source of a log message. It usually identifies the class or
     * activity where the log call occurs.
     * @param [msg] message to log.
     * @param [t] throwable to log.
     */
    fun i(tag: String?, msg: String?, t: Throwable? = null)

    /**
     * Send a WARN log.
     *
     * @param [tag] is used to identify the source of a log message. It usually identifies the class or
     * activity where the log call occurs.
     * @param [msg] message to log.
     * @param [t] throwable to log.
     */
    fun w(tag: String?, msg: String?, t: Throwable? = null)

    /**
     * Send an ERROR log.
     *
     * @param [tag] is used to identify the source of a log message. It usually identifies the class or
     * activity where the log call occurs.
     * @param [msg] message to log.
     * @param [t] throwable to log.
     */
    fun e(tag: String?, msg: String?, t: Throwable? = null)

    /**
     * What a Terrible Failure: Report a condition that should never happen.
     * The error will always be logged at level ASSERT with the call stack. Depending on system
     * configuration, a report may be added to the DropBoxManager and/or the process may be terminated
     * immediately with an error dialog.
     *
     * @param [tag] is used to identify the source of a log message. It usually identifies the class or
     * activity where the log call occurs.
     * @param [msg] message to log.
     * @param [t] throwable to log.
     */
    fun wtf(tag: String?, msg: String?, t: Throwable? = null)
}
