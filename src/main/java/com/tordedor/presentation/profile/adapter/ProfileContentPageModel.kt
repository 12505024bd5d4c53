/*
 * Carries the label text, a dot flag that defaults to false, and a tap event; equality compares
 * all three.
 */
package com.tordedor.presentation.profile.adapter

data class ProfileContentPageModel(
    val text: String, val isDotVisible: Boolean = false, val tapEvent: ProfileItemTapEvent
) : ProfileItemModel()
