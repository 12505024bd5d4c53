/*
 * Carries a title, checked state and tap event as a profile item model.
 */
package com.tordedor.presentation.profile.adapter

data class ProfileBetaTesterModel(
    val title: String,
    val isChecked: Boolean,
    val tapEvent: ProfileItemTapEvent
) : ProfileItemModel()
