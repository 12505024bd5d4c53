package tech.pm.ams.contacts.ui.entity

import androidx.annotation.DrawableRes

/**
 * The chat the floating button offers: its text, its icon and the chat a tap starts.
 */
class BigSupportUiModel(
    displayedText: String,
    @DrawableRes icon: Int,
    onContactClickEvent: OnSupportContactsClickEvent
) {
    val title: String = displayedText
    @DrawableRes
    val iconRes: Int = icon
    val onClickEvent: OnSupportContactsClickEvent = onContactClickEvent
}
