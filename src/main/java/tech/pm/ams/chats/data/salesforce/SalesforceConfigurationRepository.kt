package tech.pm.ams.chats.data.salesforce

import tech.pm.ams.chats.data.config.RemoteConfigStorage
import tech.pm.ams.chats.data.salesforce.entity.SalesforceChatSettings
import tech.pm.ams.chats.data.salesforce.entity.SalesforceConfiguration
import tech.pm.ams.common.contracts.AccountContract

/**
 * The Salesforce chat's settings (from the remote config) and the user starting it, as they are
 * when read.
 */
class SalesforceConfigurationRepository(
    private val accountContract: AccountContract,
    private val remoteConfigStorage: RemoteConfigStorage
) {

    val settings: SalesforceChatSettings
        get() = remoteConfigStorage.salesforceChatSettings.value

    val configuration: SalesforceConfiguration
        get() = SalesforceConfiguration(
            isUserAuthenticated = accountContract.isUserAuthenticated,
            userId = accountContract.userId
        )
}
