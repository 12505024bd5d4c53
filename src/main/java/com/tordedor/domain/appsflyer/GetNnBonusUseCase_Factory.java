/*
 * Constructs GetNnBonusUseCase objects from two dependencies, a SharedPreferencesRepository and a
 * ConfigRepository. The factory holds one Provider for each. get() passes both to provideInstance,
 * which resolves them and calls the constructor with the preferences repository first and the
 * config repository second. newGetNnBonusUseCase accepts both objects directly.
 */
package com.tordedor.domain.appsflyer;

import com.tordedor.data.common.ConfigRepository;
import com.tordedor.data.prefs.SharedPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetNnBonusUseCase_Factory implements Factory<GetNnBonusUseCase> {
  /**
   * Both Provider fields are final and set only by the constructor, so a factory's sources never
   * change after it is built.
   */
  public final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  public final Provider<ConfigRepository> configRepositoryProvider;

  public GetNnBonusUseCase_Factory(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public GetNnBonusUseCase get() {
    return provideInstance(sharedPreferencesRepositoryProvider, configRepositoryProvider);
  }

  public static GetNnBonusUseCase_Factory create(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new GetNnBonusUseCase_Factory(sharedPreferencesRepositoryProvider, configRepositoryProvider);
  }

  public static GetNnBonusUseCase newGetNnBonusUseCase(
      SharedPreferencesRepository sharedPreferencesRepository, ConfigRepository configRepository) {
    return new GetNnBonusUseCase(sharedPreferencesRepository, configRepository);
  }

  public static GetNnBonusUseCase provideInstance(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    // Both Providers are resolved on every call, left to right, before the constructor runs.
    return new GetNnBonusUseCase(sharedPreferencesRepositoryProvider.get(), configRepositoryProvider.get());
  }
}
