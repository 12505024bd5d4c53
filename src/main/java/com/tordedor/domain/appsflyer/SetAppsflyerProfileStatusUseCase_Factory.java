/*
 * Builds SetAppsflyerProfileStatusUseCase objects from a SharedPreferencesRepository and a
 * ConfigRepository. Each dependency is reached through a Provider kept in a public final field.
 * get() sends both Providers to provideInstance, which resolves them and passes the results to the
 * constructor in the order preferences, then config. newSetAppsflyerProfileStatusUseCase takes the
 * two objects directly and skips the Providers.
 */
package com.tordedor.domain.appsflyer;

import com.tordedor.data.common.ConfigRepository;
import com.tordedor.data.prefs.SharedPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetAppsflyerProfileStatusUseCase_Factory implements Factory<SetAppsflyerProfileStatusUseCase> {
  public final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  public final Provider<ConfigRepository> configRepositoryProvider;

  public SetAppsflyerProfileStatusUseCase_Factory(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    // Both Providers are stored without being resolved, so building the factory asks neither one
    // for a repository.
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public SetAppsflyerProfileStatusUseCase get() {
    return provideInstance(sharedPreferencesRepositoryProvider, configRepositoryProvider);
  }

  public static SetAppsflyerProfileStatusUseCase_Factory create(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new SetAppsflyerProfileStatusUseCase_Factory(sharedPreferencesRepositoryProvider, configRepositoryProvider);
  }

  public static SetAppsflyerProfileStatusUseCase newSetAppsflyerProfileStatusUseCase(
      SharedPreferencesRepository sharedPreferencesRepository, ConfigRepository configRepository) {
    return new SetAppsflyerProfileStatusUseCase(sharedPreferencesRepository, configRepository);
  }

  public static SetAppsflyerProfileStatusUseCase provideInstance(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    // The Providers are resolved left to right on every call, and a new use case is built each
    // time.
    return new SetAppsflyerProfileStatusUseCase(sharedPreferencesRepositoryProvider.get(), configRepositoryProvider.get());
  }
}
