package tech.pm.ams.common.ui

import androidx.annotation.ColorInt

/**
 * A text to show, in its colour where it has one.
 */
data class Text(
    val text: String,
    @ColorInt val color: Int?
)
