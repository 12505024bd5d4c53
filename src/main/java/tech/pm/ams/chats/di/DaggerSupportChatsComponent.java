/*
 * Builds the support chats' object graph from a SupportChatsDependency supplied by the host.
 * initialize wires one provider per binding. The contract, resources and context providers ask the
 * dependency on every get, while the scope, Gson, storage, repositories and managers are wrapped
 * in DoubleCheck, so each is created once, lazily, and then reused. The three public accessors
 * return those cached objects, so the first call to one of them builds everything it depends on. A
 * component is made through Factory.create or the constructor.
 */
package tech.pm.ams.chats.di;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import tech.pm.ams.chats.data.config.RemoteConfigStorage;
import tech.pm.ams.chats.data.salesforce.SalesforceConfigurationRepository;
import tech.pm.ams.chats.data.zendesk.ZendeskConfigurationRepository;
import tech.pm.ams.chats.domain.salesforce.SalesforceChatManager;
import tech.pm.ams.chats.domain.zendesk.ZendeskChatManager;
import tech.pm.ams.common.contracts.AccountContract;
import tech.pm.ams.common.contracts.ApplicationContract;
import tech.pm.ams.common.contracts.ResourcesContract;

/**
 * Root component of the support chats. Every binding is scoped, so one component holds one remote
 * config storage, one manager of each chat and the repositories they share.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSupportChatsComponent implements SupportChatsComponent {
  // Held for the component's lifetime; the uncached providers call into it on each get.
  public final SupportChatsDependency supportChatsDependency;

  public Provider<CoroutineScope> componentScope$support_chats_releaseProvider;

  public Provider<Gson> gson$support_chats_releaseProvider;

  public Provider<ApplicationContract> applicationContractProvider;

  public Provider<RemoteConfigStorage> remoteConfigStorage$support_chats_releaseProvider;

  public Provider<AccountContract> accountContractProvider;

  public Provider<ResourcesContract> getResourcesContractProvider;

  public Provider<Context> getContextProvider;

  public Provider<SalesforceConfigurationRepository> salesforceConfigurationRepository$support_chats_releaseProvider;

  public Provider<SalesforceChatManager> salesforceChatManager$support_chats_releaseProvider;

  public Provider<ZendeskConfigurationRepository> zendeskConfigurationRepository$support_chats_releaseProvider;

  public Provider<ZendeskChatManager> zendeskChatManager$support_chats_releaseProvider;

  // Providers are only created here, not called, so no object of the graph exists until an
  // accessor is first used.
  public DaggerSupportChatsComponent(SupportChatsDependency supportChatsDependencyParam) {
    this.supportChatsDependency = supportChatsDependencyParam;

    initialize(supportChatsDependencyParam);
  }

  public static SupportChatsComponent.Factory factory() {
    return new Factory();
  }

  private void initialize(final SupportChatsDependency supportChatsDependencyParam) {
    // componentScope and gson come from SupportChatsContributor, not from the host, and a single
    // instance of each is shared by the bindings that use them.
    this.componentScope$support_chats_releaseProvider = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(SupportChatsContributor.INSTANCE.componentScope$support_chats_release()));
    this.gson$support_chats_releaseProvider = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(SupportChatsContributor.INSTANCE.gson$support_chats_release()));
    // Not cached: each get asks the dependency again, and a null result throws here rather than
    // being passed on.
    this.applicationContractProvider = () -> Preconditions.checkNotNullFromComponent(supportChatsDependencyParam.applicationContract());
    // The storage's own inputs are fetched only at its first get, and then it is kept.
    this.remoteConfigStorage$support_chats_releaseProvider = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(SupportChatsContributor.INSTANCE.remoteConfigStorage$support_chats_release(componentScope$support_chats_releaseProvider.get(), gson$support_chats_releaseProvider.get(), applicationContractProvider.get())));
    this.accountContractProvider = () -> Preconditions.checkNotNullFromComponent(supportChatsDependencyParam.accountContract());
    this.getResourcesContractProvider = () -> Preconditions.checkNotNullFromComponent(supportChatsDependencyParam.getResourcesContract());
    this.getContextProvider = () -> Preconditions.checkNotNullFromComponent(supportChatsDependencyParam.getContext());
    // Both repositories receive the single cached storage, so they read the same settings flows.
    this.salesforceConfigurationRepository$support_chats_releaseProvider = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(SupportChatsContributor.INSTANCE.salesforceConfigurationRepository$support_chats_release(accountContractProvider.get(), remoteConfigStorage$support_chats_releaseProvider.get())));
    this.salesforceChatManager$support_chats_releaseProvider = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(SupportChatsContributor.INSTANCE.salesforceChatManager$support_chats_release(getResourcesContractProvider.get(), salesforceConfigurationRepository$support_chats_releaseProvider.get())));
    // Wired through a factory class instead of a lambda; DoubleCheck still caches its result as it
    // does for the others.
    this.zendeskConfigurationRepository$support_chats_releaseProvider = DoubleCheck.provider(SupportChatsContributor_ZendeskConfigurationRepository$support_chats_releaseFactory.create(accountContractProvider, remoteConfigStorage$support_chats_releaseProvider));
    // The Zendesk manager takes the shared scope and the context, while the Salesforce manager
    // takes the resources contract instead; each is created at most once per component.
    this.zendeskChatManager$support_chats_releaseProvider = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(SupportChatsContributor.INSTANCE.zendeskChatManager$support_chats_release(componentScope$support_chats_releaseProvider.get(), getContextProvider.get(), accountContractProvider.get(), zendeskConfigurationRepository$support_chats_releaseProvider.get())));
  }

  @Override
  public RemoteConfigStorage remoteConfigStorage() {
    // The first call creates the storage along with its scope and Gson; setup is not called here.
    return remoteConfigStorage$support_chats_releaseProvider.get();
  }

  @Override
  public ZendeskChatManager zendeskChatManager() {
    // Building the Zendesk manager also builds the storage and the Zendesk repository if they
    // don't exist yet.
    return zendeskChatManager$support_chats_releaseProvider.get();
  }

  @Override
  public SalesforceChatManager salesforceChatManager() {
    return salesforceChatManager$support_chats_releaseProvider.get();
  }

  public static final class Factory implements SupportChatsComponent.Factory {
    @Override
    public SupportChatsComponent create(SupportChatsDependency supportChatsDependency) {
      // A null dependency fails here, before any provider is wired.
      Preconditions.checkNotNull(supportChatsDependency);
      return new DaggerSupportChatsComponent(supportChatsDependency);
    }
  }
}
