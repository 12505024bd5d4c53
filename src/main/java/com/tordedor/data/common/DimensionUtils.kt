package com.tordedor.data.common

import android.content.Context
import androidx.annotation.DimenRes

/** Dimension resources in pixels for code that has no view at hand. */
class DimensionUtils(private val context: Context) {

    fun getDimensionPixelSize(@DimenRes resId: Int): Int = context.resources.getDimensionPixelSize(resId)
}
