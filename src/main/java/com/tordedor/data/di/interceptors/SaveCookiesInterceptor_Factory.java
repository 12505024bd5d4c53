/*
 * Builds SaveCookiesInterceptor objects for Dagger from two providers, a
 * SharedPreferencesRepository and a SaveCookiesUseCase. get() and the static provideInstance take
 * the provider path and resolve both providers on each call, while newSaveCookiesInterceptor takes
 * already built values and skips the providers.
 */
package com.tordedor.data.di.interceptors;

import com.tordedor.data.prefs.SharedPreferencesRepository;
import com.tordedor.domain.common.SaveCookiesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveCookiesInterceptor_Factory implements Factory<SaveCookiesInterceptor> {
  /**
   * Constructor argument order is preferences repository first, then use case; create,
   * provideInstance and newSaveCookiesInterceptor all keep that order.
   */
  private final Provider<SharedPreferencesRepository>  sharedPreferencesRepositoryProvider;

  private final Provider<SaveCookiesUseCase>  saveCookiesUseCaseProvider;

  public SaveCookiesInterceptor_Factory(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<SaveCookiesUseCase> saveCookiesUseCaseProvider) {
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.saveCookiesUseCaseProvider = saveCookiesUseCaseProvider;
  }

  @Override
  public SaveCookiesInterceptor get() {
    return provideInstance(sharedPreferencesRepositoryProvider, saveCookiesUseCaseProvider);
  }

  /**
   * Only wraps the constructor, giving callers a static entry point; the providers are not
   * resolved here.
   */
  public static SaveCookiesInterceptor_Factory create(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<SaveCookiesUseCase> saveCookiesUseCaseProvider) {
    return new SaveCookiesInterceptor_Factory(
        sharedPreferencesRepositoryProvider,
        saveCookiesUseCaseProvider);
  }

  public static SaveCookiesInterceptor newSaveCookiesInterceptor(
      SharedPreferencesRepository sharedPreferencesRepository, SaveCookiesUseCase saveCookiesUseCase) {
    return new SaveCookiesInterceptor(sharedPreferencesRepository, saveCookiesUseCase);
  }

  public static SaveCookiesInterceptor provideInstance(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<SaveCookiesUseCase> saveCookiesUseCaseProvider) {
    // Java evaluates arguments left to right, so the preferences provider is asked before the
    // use-case provider; each call yields a new interceptor.
    return new SaveCookiesInterceptor(sharedPreferencesRepositoryProvider.get(), saveCookiesUseCaseProvider.get());
  }
}
