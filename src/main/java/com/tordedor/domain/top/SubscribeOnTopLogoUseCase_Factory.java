/*
 * Builds SubscribeOnTopLogoUseCase objects for Dagger from a Provider of RemoteConfigRepository.
 * create stores the provider in a factory, and get resolves it through provideInstance each time.
 * newSubscribeOnTopLogoUseCase is for callers that already hold a repository.
 */
package com.tordedor.domain.top;

import com.tordedor.data.remoteconfig.RemoteConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscribeOnTopLogoUseCase_Factory implements Factory<SubscribeOnTopLogoUseCase> {
  public final Provider<RemoteConfigRepository> remoteConfigRepository;

  public SubscribeOnTopLogoUseCase_Factory(
      Provider<RemoteConfigRepository> remoteConfigRepository) {
    this.remoteConfigRepository = remoteConfigRepository;
  }

  @Override
  public SubscribeOnTopLogoUseCase get() {
    return provideInstance(remoteConfigRepository);
  }

  public static SubscribeOnTopLogoUseCase_Factory create(
      Provider<RemoteConfigRepository> remoteConfigRepository) {
    return new SubscribeOnTopLogoUseCase_Factory(remoteConfigRepository);
  }

  public static SubscribeOnTopLogoUseCase newSubscribeOnTopLogoUseCase(
      RemoteConfigRepository remoteConfigRepository) {
    return new SubscribeOnTopLogoUseCase(remoteConfigRepository);
  }

  public static SubscribeOnTopLogoUseCase provideInstance(
      Provider<RemoteConfigRepository> remoteConfigRepository) {
    // The repository is obtained at call time, not when the factory is built. Every call produces
    // a separate use case.
    return new SubscribeOnTopLogoUseCase(remoteConfigRepository.get());
  }
}
