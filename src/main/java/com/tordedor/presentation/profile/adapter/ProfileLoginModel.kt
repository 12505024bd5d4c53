/*
 * Profile list row with the login text and the event sent when it is tapped.
 */
package com.tordedor.presentation.profile.adapter

internal data class ProfileLoginModel(
    val text: String,
    val tapEvent: ProfileItemTapEvent
) : ProfileItemModel()
