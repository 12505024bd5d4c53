package com.tordedor.pmcommon.ui

import android.content.Context
import android.os.SystemClock
import android.view.View
import android.view.inputmethod.InputMethodManager

private const val SAFE_CLICK_INTERVAL_MS = 1000L

/**
 * Like setOnClickListener, but a click that follows the last handled one within a second is
 * ignored, so a double tap runs the action once.
 */
fun View.setSafeOnClickListener(action: () -> Unit) {
    var lastClickTime = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime == 0L || now - lastClickTime >= SAFE_CLICK_INTERVAL_MS) {
            lastClickTime = now
            action()
        }
    }
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

/**
 * Asks the input method to show the keyboard for this view; false when it could not be asked.
 */
fun View.showKeyboard(): Boolean {
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        ?: return false
    return inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * Hides the keyboard shown for this view's window; false when it could not be asked.
 */
fun View.hideKeyboard(): Boolean {
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        ?: return false
    return inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
}
