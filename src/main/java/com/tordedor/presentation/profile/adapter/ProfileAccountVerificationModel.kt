/*
 * Holds the row text, a dot flag that defaults to hidden, and the tap event.
 */
package com.tordedor.presentation.profile.adapter

data class ProfileAccountVerificationModel(
    val text: String,
    val isDotVisible: Boolean = false,
    val tapEvent: ProfileItemTapEvent
) : ProfileItemModel()
