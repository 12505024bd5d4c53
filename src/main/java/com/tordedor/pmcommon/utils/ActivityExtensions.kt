package com.tordedor.pmcommon.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.annotation.ColorInt

/**
 * The activity behind this context, unwrapping context wrappers; null when there is none
 * (an application or service context).
 */
fun Context.asActivityOrNull(): Activity? {
    var current: Context? = this
    while (current != null) {
        if (current is Activity) return current
        current = (current as? ContextWrapper)?.baseContext
    }
    return null
}

fun Activity.setStatusBarColor(@ColorInt color: Int) {
    window.statusBarColor = color
}
