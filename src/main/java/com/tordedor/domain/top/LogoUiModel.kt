/*
 * Holds the drawable resource id of the logo to display.
 */
package com.tordedor.domain.top

import androidx.annotation.DrawableRes

data class LogoUiModel(
    @DrawableRes
    val drawableRes: Int
)
