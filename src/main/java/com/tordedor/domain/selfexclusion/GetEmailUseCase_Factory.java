/*
 * Creates GetEmailUseCase instances for Dagger from a single ConfigRepository provider. get()
 * resolves that provider and builds a fresh use case on each call, while newGetEmailUseCase builds
 * one from a repository the caller already holds.
 */
package com.tordedor.domain.selfexclusion;

import com.tordedor.data.common.ConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetEmailUseCase_Factory implements Factory<GetEmailUseCase> {
  public final Provider<ConfigRepository> configRepositoryProvider;

  public GetEmailUseCase_Factory(Provider<ConfigRepository> configRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public GetEmailUseCase get() {
    return provideInstance(configRepositoryProvider);
  }

  public static GetEmailUseCase_Factory create(
      Provider<ConfigRepository> configRepositoryProvider) {
    return new GetEmailUseCase_Factory(configRepositoryProvider);
  }

  public static GetEmailUseCase newGetEmailUseCase(ConfigRepository configRepository) {
    return new GetEmailUseCase(configRepository);
  }

  public static GetEmailUseCase provideInstance(
      Provider<ConfigRepository> configRepositoryProvider) {
    // The provider is asked again on every call, so this factory caches neither the use case nor
    // the repository.
    return new GetEmailUseCase(configRepositoryProvider.get());
  }
}
