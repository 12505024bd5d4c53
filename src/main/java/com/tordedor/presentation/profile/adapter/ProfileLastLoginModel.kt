/*
 * Profile list row holding its text, an optional dot flag and the event sent when it is tapped.
 */
package com.tordedor.presentation.profile.adapter

internal data class ProfileLastLoginModel(
    val text: String,
    val isDotVisible: Boolean = false,
    val tapEvent: ProfileItemTapEvent
) : ProfileItemModel()
