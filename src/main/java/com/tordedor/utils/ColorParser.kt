/*
 * Turns a color string such as "#FF0000" into a color int, or returns null when the input is null
 * or cannot be parsed.
 */
package com.tordedor.utils

import android.graphics.Color
import javax.inject.Inject

class ColorParser @Inject constructor() {
    fun parse(hexColorString: String?): Int? =
        if (hexColorString != null) {
            try {
                Color.parseColor(hexColorString)
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }
}
