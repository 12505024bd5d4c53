package tech.pm.ams.chats.data.salesforce.entity

/**
 * Who starts the chat: a signed-in user's id, or a guest (userId null).
 */
data class SalesforceConfiguration(
    val isUserAuthenticated: Boolean,
    val userId: String?
)
