/*
 * Describes a row with a title, a switch state and the event sent whenever that switch is toggled.
 */
package com.tordedor.presentation.profile.adapter

data class ProfileTextSwitcherUiModel(
    val title: String,
    val isChecked: Boolean,
    val tapEvent: ProfileItemTapEvent
) : ProfileItemUIModel() {
    override fun toString(): String =
        "ProfileTextSwitcherUiModel(title=$title, isChecked=$isChecked, tapEvent=$tapEvent)"
}
