/*
 * Builds the Zendesk chat configuration from the current account's identity and exposes the chat
 * settings held in remote config storage. Each call reads the injected collaborators again, so
 * nothing is cached here.
 */
package tech.pm.ams.chats.data.zendesk

import tech.pm.ams.chats.data.config.RemoteConfigStorage
import tech.pm.ams.chats.data.zendesk.entity.ZendeskChatSettings
import tech.pm.ams.chats.data.zendesk.entity.ZendeskConfiguration
import tech.pm.ams.chats.data.zendesk.entity.ZendeskConfigurationData
import tech.pm.ams.common.contracts.AccountContract

internal class ZendeskConfigurationRepository(
    private val accountContract: AccountContract,
    private val remoteConfigStorage: RemoteConfigStorage
) {

    /**
     * Data is null when the account has no user id; an empty name or email becomes null, so "" for
     * userName yields a null userName.
     */
    fun getConfiguration(): ZendeskConfiguration = ZendeskConfiguration(
        data = accountContract.userId?.let { userId ->
            ZendeskConfigurationData(
                userId = userId,
                userName = accountContract.userName?.takeIf { it.isNotEmpty() },
                userEmail = accountContract.userEmail?.takeIf { it.isNotEmpty() },
            )
        }
    )

    fun getSettings(): ZendeskChatSettings = remoteConfigStorage.zendeskChatSettings.value

}
