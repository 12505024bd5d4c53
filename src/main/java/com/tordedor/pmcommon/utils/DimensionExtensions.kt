package com.tordedor.pmcommon.utils

import android.content.Context

/**
 * Converts density-independent pixels to pixels, truncating: 10 dp at density 2.625 is 26 px.
 */
fun Context.dpToPx(dp: Int): Int = (dp * resources.displayMetrics.density).toInt()

fun Context.dpToPx(dp: Float): Float = dp * resources.displayMetrics.density
