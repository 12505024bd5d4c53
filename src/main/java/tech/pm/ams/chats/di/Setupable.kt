/*
 * Objects that SupportChatsModule.init sets up: remote config storage first, then the Zendesk chat
 * manager.
 */
package tech.pm.ams.chats.di

import tech.pm.ams.chats.data.config.RemoteConfigStorage
import tech.pm.ams.chats.domain.zendesk.ZendeskChatManager

interface Setupable {
    fun remoteConfigStorage(): RemoteConfigStorage
    fun zendeskChatManager(): ZendeskChatManager
}
