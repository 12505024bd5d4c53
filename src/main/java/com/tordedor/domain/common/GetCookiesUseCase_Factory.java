/*
 * Builds GetCookiesUseCase objects for Dagger from a SharedPreferencesRepository provider kept in
 * a final field. get() routes through provideInstance. create() and the public constructor are
 * equivalent ways to wrap the provider, and newGetCookiesUseCase bypasses providers entirely.
 */
package com.tordedor.domain.common;

import com.tordedor.data.prefs.SharedPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCookiesUseCase_Factory implements Factory<GetCookiesUseCase> {
  public final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  public GetCookiesUseCase_Factory(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
  }

  @Override
  public GetCookiesUseCase get() {
    return provideInstance(sharedPreferencesRepositoryProvider);
  }

  public static GetCookiesUseCase_Factory create(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    return new GetCookiesUseCase_Factory(sharedPreferencesRepositoryProvider);
  }

  public static GetCookiesUseCase provideInstance(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    // The repository is pulled from the provider at construction time, not stored lazily, so each
    // returned use case holds whatever instance the provider gave on that call.
    return new GetCookiesUseCase(sharedPreferencesRepositoryProvider.get());
  }

  public static GetCookiesUseCase newGetCookiesUseCase(
      SharedPreferencesRepository sharedPreferencesRepository) {
    return new GetCookiesUseCase(sharedPreferencesRepository);
  }
}
