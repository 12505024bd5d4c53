/*
 * Static forwards to android.util.Log; a null message is logged as empty text, and @JvmOverloads
 * gives Java callers a two-argument form that always logs.
 */
package com.tordedor.utils

import android.util.Log

/**
 * The app's log: each call writes to the Android log unless its doLog flag is false.
 */
object LogWrapper {

    @JvmStatic
    @JvmOverloads
    fun d(tag: String?, message: String?, doLog: Boolean = true) {
        if (doLog) Log.d(tag, message.orEmpty())
    }

    @JvmStatic
    @JvmOverloads
    fun i(tag: String?, message: String?, doLog: Boolean = true) {
        if (doLog) Log.i(tag, message.orEmpty())
    }

    @JvmStatic
    @JvmOverloads
    fun e(tag: String?, message: String?, doLog: Boolean = true) {
        if (doLog) Log.e(tag, message.orEmpty())
    }

    /**
     * The throwable overloads take no doLog flag and always log, together with the throwable's
     * stack trace.
     */
    @JvmStatic
    fun e(tag: String?, message: String?, throwable: Throwable?) {
        Log.e(tag, message.orEmpty(), throwable)
    }

    @JvmStatic
    fun e(tag: String?, throwable: Throwable?) {
        Log.e(tag, throwable?.message.orEmpty(), throwable)
    }
}
