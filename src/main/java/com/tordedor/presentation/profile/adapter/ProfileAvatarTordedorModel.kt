/*
 * Pairs a drawable resource id with text and the tap event it emits.
 */
package com.tordedor.presentation.profile.adapter

import androidx.annotation.DrawableRes

data class ProfileAvatarTordedorModel(
    @DrawableRes val drawableRes: Int,
    val text: String,
    val tapEvent: ProfileItemTapEvent
) : ProfileItemModel()
