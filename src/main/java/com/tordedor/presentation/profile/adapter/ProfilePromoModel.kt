/*
 * Carries label text and a tap event, plus a dot flag that defaults to false; equality compares
 * all three fields.
 */
package com.tordedor.presentation.profile.adapter

data class ProfilePromoModel(
    val text: String,
    val isDotVisible: Boolean = false,
    val tapEvent: ProfileItemTapEvent
) : ProfileItemModel()
