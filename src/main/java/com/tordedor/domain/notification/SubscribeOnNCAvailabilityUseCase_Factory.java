/*
 * Builds SubscribeOnNCAvailabilityUseCase objects from a single RemoteConfigRepository provider.
 * create wraps the provider in a factory, and each get() resolves it once through provideInstance
 * and constructs a new use case. newSubscribeOnNCAvailabilityUseCase does the same from an already
 * resolved repository.
 */
package com.tordedor.domain.notification;

import com.tordedor.data.remoteconfig.RemoteConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscribeOnNCAvailabilityUseCase_Factory
    implements Factory<SubscribeOnNCAvailabilityUseCase> {
  public final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public SubscribeOnNCAvailabilityUseCase_Factory(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public SubscribeOnNCAvailabilityUseCase get() {
    return provideInstance(remoteConfigRepositoryProvider);
  }

  public static SubscribeOnNCAvailabilityUseCase provideInstance(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    // The repository is fetched at build time, not when the factory is made, so the provider need
    // not be resolvable when create is called.
    return new SubscribeOnNCAvailabilityUseCase(remoteConfigRepositoryProvider.get());
  }

  public static SubscribeOnNCAvailabilityUseCase_Factory create(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new SubscribeOnNCAvailabilityUseCase_Factory(remoteConfigRepositoryProvider);
  }

  public static SubscribeOnNCAvailabilityUseCase newSubscribeOnNCAvailabilityUseCase(
      RemoteConfigRepository remoteConfigRepository) {
    return new SubscribeOnNCAvailabilityUseCase(remoteConfigRepository);
  }
}
