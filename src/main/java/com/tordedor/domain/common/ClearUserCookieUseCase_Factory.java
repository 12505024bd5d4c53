/*
 * Builds ClearUserCookieUseCase objects for Dagger from a GetCookiesUseCase provider and a
 * SaveCookiesUseCase provider. create() stores both providers, and each get() passes them to
 * provideInstance. newClearUserCookieUseCase lets a caller that already holds both dependencies
 * build the use case without providers.
 */
package com.tordedor.domain.common;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClearUserCookieUseCase_Factory implements Factory<ClearUserCookieUseCase> {
  /**
   * Supplies the first constructor argument; both provider fields are set once in the constructor
   * and never reassigned.
   */
  public final Provider<GetCookiesUseCase> getCookiesUseCaseProvider;

  public final Provider<SaveCookiesUseCase> saveCookiesUseCaseProvider;

  public ClearUserCookieUseCase_Factory(Provider<GetCookiesUseCase> getCookiesUseCaseProvider,
      Provider<SaveCookiesUseCase> saveCookiesUseCaseProvider) {
    this.getCookiesUseCaseProvider = getCookiesUseCaseProvider;
    this.saveCookiesUseCaseProvider = saveCookiesUseCaseProvider;
  }

  @Override
  public ClearUserCookieUseCase get() {
    return provideInstance(getCookiesUseCaseProvider, saveCookiesUseCaseProvider);
  }

  public static ClearUserCookieUseCase_Factory create(
      Provider<GetCookiesUseCase> getCookiesUseCaseProvider,
      Provider<SaveCookiesUseCase> saveCookiesUseCaseProvider) {
    return new ClearUserCookieUseCase_Factory(getCookiesUseCaseProvider, saveCookiesUseCaseProvider);
  }

  public static ClearUserCookieUseCase provideInstance(
      Provider<GetCookiesUseCase> getCookiesUseCaseProvider,
      Provider<SaveCookiesUseCase> saveCookiesUseCaseProvider) {
    // Both providers are queried on every call and a fresh use case is always built, so two get()
    // calls never return the same ClearUserCookieUseCase object.
    return new ClearUserCookieUseCase(getCookiesUseCaseProvider.get(), saveCookiesUseCaseProvider.get());
  }

  public static ClearUserCookieUseCase newClearUserCookieUseCase(
      GetCookiesUseCase getCookiesUseCase, SaveCookiesUseCase saveCookiesUseCase) {
    return new ClearUserCookieUseCase(getCookiesUseCase, saveCookiesUseCase);
  }
}
