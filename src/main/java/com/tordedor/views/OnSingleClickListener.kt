package com.tordedor.views

import android.os.SystemClock
import android.view.View

/** A click listener that takes one click of a quick series: clicks within a second of the last one go unanswered. */
abstract class OnSingleClickListener : View.OnClickListener {

    private var lastClickTime = 0L

    abstract fun onSingleClick(v: View)

    final override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime < MIN_CLICK_INTERVAL) return
        lastClickTime = now
        onSingleClick(v)
    }

    private companion object {
        const val MIN_CLICK_INTERVAL = 1000L
    }
}
