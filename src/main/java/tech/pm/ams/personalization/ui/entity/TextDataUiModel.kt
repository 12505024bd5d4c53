/*
 * Pairs a string with the color int used to draw it.
 */
package tech.pm.ams.personalization.ui.entity

import androidx.annotation.ColorInt

data class TextDataUiModel(
    val text: String,
    @ColorInt val textColor: Int
)
