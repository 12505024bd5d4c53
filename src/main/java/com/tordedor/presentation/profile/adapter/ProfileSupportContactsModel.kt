/*
 * Carries row text, a tap event and a dot flag defaulting to false.
 */
package com.tordedor.presentation.profile.adapter

data class ProfileSupportContactsModel(
    val text: String,
    val tapEvent: ProfileItemTapEvent,
    val isDotVisible: Boolean = false
) : ProfileItemModel()
