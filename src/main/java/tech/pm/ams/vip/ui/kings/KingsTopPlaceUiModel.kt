package tech.pm.ams.vip.ui.kings

import android.graphics.drawable.Drawable

/**
 * Colors are raw Int values; equality compares medalDrawable by reference.
 */
data class KingsTopPlaceUiModel(
    // Цвет текста
    val textColor: Int,
    val text: String,
    // Лого медали
    val medalDrawable: Drawable,
    // Цвет начала градиента
    val gradientStartColor: Int,
    // Цвет конца градиента
    val gradientEndColor: Int,
)
