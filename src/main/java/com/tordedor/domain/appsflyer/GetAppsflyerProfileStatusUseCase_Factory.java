/*
 * Builds GetAppsflyerProfileStatusUseCase objects around a SharedPreferencesRepository. A Provider
 * for the repository is kept in a public final field and is resolved only inside provideInstance,
 * which get() calls. newGetAppsflyerProfileStatusUseCase is the variant for a repository already
 * in hand.
 */
package com.tordedor.domain.appsflyer;

import com.tordedor.data.prefs.SharedPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAppsflyerProfileStatusUseCase_Factory implements Factory<GetAppsflyerProfileStatusUseCase> {
  public final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  public GetAppsflyerProfileStatusUseCase_Factory(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
  }

  @Override
  public GetAppsflyerProfileStatusUseCase get() {
    // Passes the stored Provider on rather than resolving it here, so all construction happens in
    // the static method.
    return provideInstance(sharedPreferencesRepositoryProvider);
  }

  public static GetAppsflyerProfileStatusUseCase_Factory create(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    return new GetAppsflyerProfileStatusUseCase_Factory(sharedPreferencesRepositoryProvider);
  }

  public static GetAppsflyerProfileStatusUseCase newGetAppsflyerProfileStatusUseCase(
      SharedPreferencesRepository sharedPreferencesRepository) {
    return new GetAppsflyerProfileStatusUseCase(sharedPreferencesRepository);
  }

  public static GetAppsflyerProfileStatusUseCase provideInstance(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    // The Provider is resolved once per call, and each result is a new use case.
    return new GetAppsflyerProfileStatusUseCase(sharedPreferencesRepositoryProvider.get());
  }
}
