/*
 * Data class holding only label text and a tap event; unlike its siblings, it has no dot flag.
 */
package com.tordedor.presentation.profile.adapter

data class ProfileSignUpModel(
    val text: String,
    val tapEvent: ProfileItemTapEvent
) : ProfileItemModel()
