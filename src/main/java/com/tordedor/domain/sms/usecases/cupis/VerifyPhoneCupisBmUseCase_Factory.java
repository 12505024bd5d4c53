/*
 * Creates VerifyPhoneCupisBmUseCase objects for dagger from a CupisService provider and a
 * SharedPreferencesRepository provider. The constructor or create stores both unresolved. Each
 * get() runs provideInstance, which resolves them and builds a new use case with the service first
 * and the repository second.
 */
package com.tordedor.domain.sms.usecases.cupis;

import com.tordedor.data.prefs.SharedPreferencesRepository;
import com.tordedor.data.profile.authenticated.cupis.CupisService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyPhoneCupisBmUseCase_Factory implements Factory<VerifyPhoneCupisBmUseCase> {
  public final Provider<CupisService> cupisServiceProvider;

  public final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  public VerifyPhoneCupisBmUseCase_Factory(Provider<CupisService> cupisServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    this.cupisServiceProvider = cupisServiceProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
  }

  @Override
  public VerifyPhoneCupisBmUseCase get() {
    return provideInstance(cupisServiceProvider, sharedPreferencesRepositoryProvider);
  }

  public static VerifyPhoneCupisBmUseCase_Factory create(Provider<CupisService> cupisServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    return new VerifyPhoneCupisBmUseCase_Factory(cupisServiceProvider, sharedPreferencesRepositoryProvider);
  }

  public static VerifyPhoneCupisBmUseCase provideInstance(
      Provider<CupisService> cupisServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    // The service provider is asked before the repository provider, because Java evaluates
    // arguments left to right. If the first throws, the second is never asked.
    return new VerifyPhoneCupisBmUseCase(cupisServiceProvider.get(), sharedPreferencesRepositoryProvider.get());
  }

  /**
   * Lets callers that hold both dependencies build the use case without any provider.
   */
  public static VerifyPhoneCupisBmUseCase newVerifyPhoneCupisBmUseCase(CupisService cupisService,
      SharedPreferencesRepository sharedPreferencesRepository) {
    return new VerifyPhoneCupisBmUseCase(cupisService, sharedPreferencesRepository);
  }
}
