package com.tordedor.pmcommon.utils

import android.app.Activity
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/** The colour of the activity's status bar. */
var Activity.statusBarColor: Int
    get() = window.statusBarColor
    set(value) {
        window.statusBarColor = value
    }

/** Colours the activity's status bar with a colour resource. */
fun Activity.setStatusBarColorFromRes(@ColorRes colorRes: Int) {
    statusBarColor = ContextCompat.getColor(this, colorRes)
}
