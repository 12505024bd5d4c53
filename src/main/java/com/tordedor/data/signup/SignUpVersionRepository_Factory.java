/*
 * Supplies SignUpVersionRepository objects. On each get() it takes a RemoteConfigRepository and a
 * ConfigRepository from their providers and passes both to the constructor. create() builds the
 * factory around the two providers, and newSignUpVersionRepository skips the providers when the
 * caller already has both objects.
 */
package com.tordedor.data.signup;

import com.tordedor.data.common.ConfigRepository;
import com.tordedor.data.remoteconfig.RemoteConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpVersionRepository_Factory implements Factory<SignUpVersionRepository> {
  /**
   * Holds a provider, not a repository. It is read only when a SignUpVersionRepository is built.
   */
  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  public SignUpVersionRepository_Factory(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public SignUpVersionRepository get() {
    return provideInstance(remoteConfigRepositoryProvider, configRepositoryProvider);
  }

  public static SignUpVersionRepository_Factory create(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new SignUpVersionRepository_Factory(remoteConfigRepositoryProvider, configRepositoryProvider);
  }

  public static SignUpVersionRepository provideInstance(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    // The providers are read in argument order, remote config first. Both are read again on every
    // call, so each get() builds a new repository.
    return new SignUpVersionRepository(remoteConfigRepositoryProvider.get(), configRepositoryProvider.get());
  }

  public static SignUpVersionRepository newSignUpVersionRepository(
      RemoteConfigRepository remoteConfigRepository, ConfigRepository configRepository) {
    return new SignUpVersionRepository(remoteConfigRepository, configRepository);
  }
}
