/*
 * Remote chat settings; by default chat is unavailable and both keys are null.
 */
package tech.pm.ams.chats.data.zendesk.entity

data class ZendeskChatSettings(
    val isAvailable: Boolean = false,
    val accountKey: String? = null,
    val appId: String? = null
)
