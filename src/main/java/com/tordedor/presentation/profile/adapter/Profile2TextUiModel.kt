/*
 * Title-and-text row extending ProfileItemUIModel and carrying the tap event it raises.
 */
package com.tordedor.presentation.profile.adapter

data class Profile2TextUiModel(
    val title: String,
    val text: String,
    val tapEvent: ProfileItemTapEvent
) : ProfileItemUIModel()
