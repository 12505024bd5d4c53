/*
 * User identity for chat; the repository stores null instead of empty name or email.
 */
package tech.pm.ams.chats.data.zendesk.entity

data class ZendeskConfigurationData(
    val userId: String?,
    val userName: String?,
    val userEmail: String?,
)
