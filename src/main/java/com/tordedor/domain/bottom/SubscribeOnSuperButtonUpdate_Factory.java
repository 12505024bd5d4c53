/*
 * Builds SubscribeOnSuperButtonUpdate objects from a remote config repository provider, resolving
 * it in provideInstance on each get(), or taking the repository directly through
 * newSubscribeOnSuperButtonUpdate.
 */
package com.tordedor.domain.bottom;

import com.tordedor.data.remoteconfig.RemoteConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscribeOnSuperButtonUpdate_Factory implements Factory<SubscribeOnSuperButtonUpdate> {
  public final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public SubscribeOnSuperButtonUpdate_Factory(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public SubscribeOnSuperButtonUpdate get() {
    return provideInstance(remoteConfigRepositoryProvider);
  }

  public static SubscribeOnSuperButtonUpdate_Factory create(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new SubscribeOnSuperButtonUpdate_Factory(remoteConfigRepositoryProvider);
  }

  public static SubscribeOnSuperButtonUpdate newSubscribeOnSuperButtonUpdate(
      RemoteConfigRepository remoteConfigRepository) {
    // Skips the provider, so the caller controls which repository object the new instance uses.
    return new SubscribeOnSuperButtonUpdate(remoteConfigRepository);
  }

  public static SubscribeOnSuperButtonUpdate provideInstance(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    // Each call asks the provider again and wraps the result in a new object.
    return new SubscribeOnSuperButtonUpdate(remoteConfigRepositoryProvider.get());
  }
}
