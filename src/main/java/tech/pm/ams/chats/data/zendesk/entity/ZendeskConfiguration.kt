/*
 * Wraps optional user data, which the repository leaves null without a user id.
 */
package tech.pm.ams.chats.data.zendesk.entity

data class ZendeskConfiguration(
    val data: ZendeskConfigurationData?,
)
