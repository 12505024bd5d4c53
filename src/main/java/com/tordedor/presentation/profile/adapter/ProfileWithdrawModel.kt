/*
 * Holds text, a dot flag defaulting to false and a tap event, and toString prints all three.
 */
package com.tordedor.presentation.profile.adapter

data class ProfileWithdrawModel(
    val text: String,
    val isDotVisible: Boolean = false,
    val tapEvent: ProfileItemTapEvent
) : ProfileItemModel() {
    override fun toString(): String = "ProfileWithdrawModel(text=$text, isDotVisible=$isDotVisible, tapEvent=$tapEvent)"
}
