package tech.pm.ams.common.ui.extensions

import android.graphics.Color

/**
 * The colour of a "#RRGGBB" / "#AARRGGBB" string, or null when the string is null or no colour.
 */
fun String?.safeParseColor(): Int? = this?.let { runCatching { Color.parseColor(it.trim()) }.getOrNull() }

/**
 * An opacity from 0 (clear) to 1 (solid) as a drawable alpha from 0 to 255.
 */
fun Float.convertOpacityToAlpha(): Int = (this * MAX_ALPHA).toInt().coerceIn(0, MAX_ALPHA)

private const val MAX_ALPHA = 255
