/*
 * Builds SaveCookiesUseCase objects for Dagger from a SharedPreferencesRepository provider. It has
 * the same shape as the cookie-reading factory: get() routes through provideInstance, and
 * newSaveCookiesUseCase takes a repository that is already resolved.
 */
package com.tordedor.domain.common;

import com.tordedor.data.prefs.SharedPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveCookiesUseCase_Factory implements Factory<SaveCookiesUseCase> {
  public final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  public SaveCookiesUseCase_Factory(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
  }

  @Override
  public SaveCookiesUseCase get() {
    return provideInstance(sharedPreferencesRepositoryProvider);
  }

  public static SaveCookiesUseCase_Factory create(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    return new SaveCookiesUseCase_Factory(sharedPreferencesRepositoryProvider);
  }

  public static SaveCookiesUseCase provideInstance(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    // The provider is queried once per call and the result is passed straight to a new use case.
    // Nothing is cached in this factory.
    return new SaveCookiesUseCase(sharedPreferencesRepositoryProvider.get());
  }

  public static SaveCookiesUseCase newSaveCookiesUseCase(
      SharedPreferencesRepository sharedPreferencesRepository) {
    return new SaveCookiesUseCase(sharedPreferencesRepository);
  }
}
