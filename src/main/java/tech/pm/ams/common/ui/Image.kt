package tech.pm.ams.common.ui

import androidx.annotation.DrawableRes

/**
 * An image to show: one of the app's drawables, or one loaded from url. Unless alwaysOriginal,
 * it is tinted with the colour of the text beside it.
 */
data class Image(
    @DrawableRes val resId: Int?,
    val url: String?,
    val alwaysOriginal: Boolean
)
