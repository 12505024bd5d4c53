/*
 * Holds a drawable resource, a label and the tap event for an image row in the profile list.
 */
package com.tordedor.presentation.profile.adapter

import androidx.annotation.DrawableRes

internal data class ProfileImageUiModel(
    @DrawableRes
    val drawableRes: Int,
    val text: String,
    val tapEvent: ProfileItemTapEvent,
) : ProfileItemUIModel()
