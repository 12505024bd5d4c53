package tech.pm.ams.common.extentions

import android.content.Context

/**
 * The width of the screen in pixels.
 */
val Context.screenWidth: Int
    get() = resources.displayMetrics.widthPixels
