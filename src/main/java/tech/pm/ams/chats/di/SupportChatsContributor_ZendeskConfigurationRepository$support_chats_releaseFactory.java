/*
 * Builds a ZendeskConfigurationRepository for dependency injection by taking an AccountContract
 * and a RemoteConfigStorage from its two providers and handing them to the SupportChatsContributor
 * singleton. Both paths end in the same null-checked call: the instance path (constructor, then
 * get) and the static path (create, or the static builder method called directly with ready
 * values).
 */
package tech.pm.ams.chats.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.pm.ams.chats.data.config.RemoteConfigStorage;
import tech.pm.ams.chats.data.zendesk.ZendeskConfigurationRepository;
import tech.pm.ams.common.contracts.AccountContract;

@DaggerGenerated
public final class SupportChatsContributor_ZendeskConfigurationRepository$support_chats_releaseFactory implements Factory<ZendeskConfigurationRepository> {
  public final Provider<AccountContract> accountProvider;

  public final Provider<RemoteConfigStorage> remoteConfigStorageProvider;

  public SupportChatsContributor_ZendeskConfigurationRepository$support_chats_releaseFactory(
      Provider<AccountContract> accountProvider,
      Provider<RemoteConfigStorage> remoteConfigStorageProvider) {
    this.accountProvider = accountProvider;
    this.remoteConfigStorageProvider = remoteConfigStorageProvider;
  }

  @Override
  public ZendeskConfigurationRepository get() {
    // Both providers are queried on every call, account first. The factory keeps nothing between
    // calls, so whether repeated calls yield one repository depends on the providers and the
    // contributor.
    return zendeskConfigurationRepository$support_chats_release(accountProvider.get(), remoteConfigStorageProvider.get());
  }

  public static SupportChatsContributor_ZendeskConfigurationRepository$support_chats_releaseFactory create(
      Provider<AccountContract> accountProvider,
      Provider<RemoteConfigStorage> remoteConfigStorageProvider) {
    return new SupportChatsContributor_ZendeskConfigurationRepository$support_chats_releaseFactory(accountProvider, remoteConfigStorageProvider);
  }

  public static ZendeskConfigurationRepository zendeskConfigurationRepository$support_chats_release(
      AccountContract account, RemoteConfigStorage remoteConfigStorage) {
    // A null return from the contributor is turned into a NullPointerException here instead of
    // reaching the caller.
    return Preconditions.checkNotNullFromProvides(SupportChatsContributor.INSTANCE.zendeskConfigurationRepository$support_chats_release(account, remoteConfigStorage));
  }
}
