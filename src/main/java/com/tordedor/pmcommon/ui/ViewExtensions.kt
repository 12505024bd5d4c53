package com.tordedor.pmcommon.ui

import android.os.SystemClock
import android.view.View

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
