/*
 * Exposes the two chat managers to callers outside the graph, reached through SupportChatsModule's
 * synchronized accessors.
 */
package tech.pm.ams.chats.di

import tech.pm.ams.chats.domain.salesforce.SalesforceChatManager
import tech.pm.ams.chats.domain.zendesk.ZendeskChatManager

interface Ports {
    fun salesforceChatManager(): SalesforceChatManager
    fun zendeskChatManager(): ZendeskChatManager
}
