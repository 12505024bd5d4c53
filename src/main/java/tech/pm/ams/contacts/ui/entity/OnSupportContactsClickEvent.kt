package tech.pm.ams.contacts.ui.entity

/**
 * What a tap on the contacts screen asks for: open a contact's link, or start one of the chats.
 */
sealed class OnSupportContactsClickEvent

/**
 * Open link, or the store page of applicationId when no app opens it.
 */
data class OnContactClickEvent(val link: String, val applicationId: String?) : OnSupportContactsClickEvent()

object OnZendeskChatClickEvent : OnSupportContactsClickEvent()

object OnSalesforceChatClickEvent : OnSupportContactsClickEvent()
