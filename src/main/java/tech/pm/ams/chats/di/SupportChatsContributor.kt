/*
 * Supplies the support-chats graph's scoped instances: a coroutine scope, a Gson instance, remote
 * config storage, and the Salesforce and Zendesk repositories and managers. Both repositories read
 * the same storage instance and the account contract, and each manager consumes its repository, so
 * one remote config backs both chat flows. Context, AccountContract, ApplicationContract and
 * ResourcesContract come from SupportChatsDependency.
 */
package tech.pm.ams.chats.di

import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope
import tech.pm.ams.chats.data.config.RemoteConfigStorage
import tech.pm.ams.chats.data.salesforce.SalesforceConfigurationRepository
import tech.pm.ams.chats.data.zendesk.ZendeskConfigurationRepository
import tech.pm.ams.chats.domain.salesforce.SalesforceChatManager
import tech.pm.ams.chats.domain.zendesk.ZendeskChatManager
import tech.pm.ams.common.contracts.AccountContract
import tech.pm.ams.common.contracts.ApplicationContract
import tech.pm.ams.common.contracts.ResourcesContract
import tech.pm.ams.common.di.dagger.ModuleCoroutineScope

@Module
internal object SupportChatsContributor {

    /**
     * Reads the scope from SupportChatsModule, so it must not be first requested while SCOPE is
     * null, or the non-null assertion throws NullPointerException. Dagger resolves it on first
     * request, which in init happens only after SCOPE is assigned.
     */
    @SupportChatsScope
    @Provides
    @ModuleCoroutineScope
    @JvmName("componentScope\$support_chats_release")
    internal fun componentScope(): CoroutineScope = SupportChatsModule.SCOPE!!

    @SupportChatsScope
    @Provides
    @JvmName("gson\$support_chats_release")
    internal fun gson(): Gson = GsonBuilder().create()

    /**
     * One scoped instance, passed to both configuration repositories and to the setup path in
     * SupportChatsModule.init.
     */
    @SupportChatsScope
    @Provides
    @JvmName("remoteConfigStorage\$support_chats_release")
    internal fun remoteConfigStorage(
        @ModuleCoroutineScope componentScope: CoroutineScope,
        gson: Gson,
        applicationContract: ApplicationContract
    ) = RemoteConfigStorage(componentScope, gson, applicationContract)

    @SupportChatsScope
    @Provides
    @JvmName("salesforceChatManager\$support_chats_release")
    internal fun salesforceChatManager(
        resourcesContract: ResourcesContract,
        configurationRepository: SalesforceConfigurationRepository
    ) = SalesforceChatManager(resourcesContract, configurationRepository)

    /**
     * Reads the same account contract and storage instance as the Zendesk repository.
     */
    @SupportChatsScope
    @Provides
    @JvmName("salesforceConfigurationRepository\$support_chats_release")
    internal fun salesforceConfigurationRepository(
        accountContract: AccountContract,
        remoteConfigStorage: RemoteConfigStorage
    ) = SalesforceConfigurationRepository(accountContract, remoteConfigStorage)

    /**
     * The Zendesk manager shares the component coroutine scope and receives the application
     * Context supplied by SupportChatsDependency.getContext.
     */
    @SupportChatsScope
    @Provides
    @JvmName("zendeskChatManager\$support_chats_release")
    internal fun zendeskChatManager(
        @ModuleCoroutineScope componentScope: CoroutineScope,
        context: Context,
        accountContract: AccountContract,
        repository: ZendeskConfigurationRepository
    ) = ZendeskChatManager(componentScope, context, accountContract, repository)

    @SupportChatsScope
    @Provides
    @JvmName("zendeskConfigurationRepository\$support_chats_release")
    internal fun zendeskConfigurationRepository(
        accountContract: AccountContract,
        remoteConfigStorage: RemoteConfigStorage
    ) = ZendeskConfigurationRepository(accountContract, remoteConfigStorage)
}
