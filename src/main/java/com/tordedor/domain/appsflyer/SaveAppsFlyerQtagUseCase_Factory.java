/*
 * Produces SaveAppsFlyerQtagUseCase objects, each wired to a SharedPreferencesRepository. The
 * repository arrives through a stored Provider that provideInstance resolves when get() is called.
 * newSaveAppsFlyerQtagUseCase is the direct route when the repository has already been created.
 */
package com.tordedor.domain.appsflyer;

import com.tordedor.data.prefs.SharedPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveAppsFlyerQtagUseCase_Factory implements Factory<SaveAppsFlyerQtagUseCase> {
  public final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  public SaveAppsFlyerQtagUseCase_Factory(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    // The Provider is kept as passed and is not asked for a repository until get() runs.
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
  }

  @Override
  public SaveAppsFlyerQtagUseCase get() {
    return provideInstance(sharedPreferencesRepositoryProvider);
  }

  public static SaveAppsFlyerQtagUseCase_Factory create(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    return new SaveAppsFlyerQtagUseCase_Factory(sharedPreferencesRepositoryProvider);
  }

  public static SaveAppsFlyerQtagUseCase newSaveAppsFlyerQtagUseCase(
      SharedPreferencesRepository sharedPreferencesRepository) {
    return new SaveAppsFlyerQtagUseCase(sharedPreferencesRepository);
  }

  public static SaveAppsFlyerQtagUseCase provideInstance(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    // Each call asks the Provider again and builds a separate use case around the result.
    return new SaveAppsFlyerQtagUseCase(sharedPreferencesRepositoryProvider.get());
  }
}
