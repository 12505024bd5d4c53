package com.tordedor.pmcommon.ui

import androidx.annotation.DrawableRes

/**
 * A full-screen error as an error view shows it: the message, the text of its button (no button
 * without one), an icon and a line under the message.
 */
data class ErrorUIModel(
    val title: String? = null,
    val buttonText: String? = null,
    @DrawableRes val icon: Int? = null,
    val body: String? = null
)
