/*
 * Bold text row, which ProfileAdapter binds through ProfileItemBoldViewHolder with its callback.
 */
package com.tordedor.presentation.profile.adapter

data class ProfileBoldTextUiModel(
    val text: String,
    val tapEvent: ProfileItemTapEvent
) : ProfileItemUIModel()
