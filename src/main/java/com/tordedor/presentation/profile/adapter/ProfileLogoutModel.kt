/*
 * Profile list row with the logout text and the event sent when it is tapped.
 */
package com.tordedor.presentation.profile.adapter

internal data class ProfileLogoutModel(
    val text: String,
    val tapEvent: ProfileItemTapEvent
) : ProfileItemModel()
