package tech.pm.ams.contacts.ui.entity

import androidx.annotation.DrawableRes

/**
 * One contact of the list: its name, the address or number, its icon and what a tap on it opens.
 */
data class ListTileSupportUiModel(
    val title: String,
    val description: String,
    @DrawableRes val icon: Int,
    val contactClickEvent: OnContactClickEvent
) : SupportUiModel()
