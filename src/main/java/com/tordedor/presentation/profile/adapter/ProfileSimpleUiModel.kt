/*
 * Holds the text, a dot-visibility flag (false by default) and the tap event for one plain profile
 * row.
 */
package com.tordedor.presentation.profile.adapter

data class ProfileSimpleUiModel(
    val text: String,
    val isDotVisible: Boolean = false,
    val tapEvent: ProfileItemTapEvent
) : ProfileItemUIModel() {
    override fun toString(): String = "ProfileSimpleUiModel(text=$text, isDotVisible=$isDotVisible, tapEvent=$tapEvent)"
}
