/*
 * Creates GetAppsFlyerQtagUseCase objects backed by a SharedPreferencesRepository. The factory
 * stores a Provider for the repository. get() hands it to provideInstance, which resolves it and
 * constructs the use case. newGetAppsFlyerQtagUseCase accepts a ready repository instead.
 */
package com.tordedor.domain.appsflyer;

import com.tordedor.data.prefs.SharedPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAppsFlyerQtagUseCase_Factory implements Factory<GetAppsFlyerQtagUseCase> {
  public final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  public GetAppsFlyerQtagUseCase_Factory(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    // The repository is not requested here; creation waits until get() is called.
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
  }

  @Override
  public GetAppsFlyerQtagUseCase get() {
    return provideInstance(sharedPreferencesRepositoryProvider);
  }

  public static GetAppsFlyerQtagUseCase_Factory create(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    return new GetAppsFlyerQtagUseCase_Factory(sharedPreferencesRepositoryProvider);
  }

  public static GetAppsFlyerQtagUseCase newGetAppsFlyerQtagUseCase(
      SharedPreferencesRepository sharedPreferencesRepository) {
    return new GetAppsFlyerQtagUseCase(sharedPreferencesRepository);
  }

  public static GetAppsFlyerQtagUseCase provideInstance(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    // One Provider lookup and one new use case per call; what the Provider returns decides whether
    // use cases share a repository.
    return new GetAppsFlyerQtagUseCase(sharedPreferencesRepositoryProvider.get());
  }
}
