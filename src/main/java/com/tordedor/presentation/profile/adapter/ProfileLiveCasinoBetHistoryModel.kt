/*
 * Profile list row for live casino bet history, with its text, an optional dot flag and its tap
 * event.
 */
package com.tordedor.presentation.profile.adapter

internal data class ProfileLiveCasinoBetHistoryModel(
    val text: String,
    val isDotVisible: Boolean = false,
    val tapEvent: ProfileItemTapEvent
) : ProfileItemModel()
