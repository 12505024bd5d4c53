/*
 * Like the sibling row models, but it takes a ResultsPageTapEvent instead of a
 * ProfileItemTapEvent; the dot is hidden by default.
 */
package com.tordedor.presentation.profile.adapter

data class ProfileResultsModel(
    val text: String,
    val isDotVisible: Boolean = false,
    val tapEvent: ResultsPageTapEvent
) : ProfileItemModel()
