/*
 * Produces IsUserAuthenticatedUseCase objects wired to an AccountManager. The AccountManager comes
 * from a Provider held in a public final field. get() passes that Provider to the static
 * provideInstance, which resolves it and calls the constructor. newIsUserAuthenticatedUseCase
 * skips the Provider for callers already holding an AccountManager.
 */
package com.tordedor.domain.account;

import com.tordedor.domain.profile.AccountManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsUserAuthenticatedUseCase_Factory implements Factory<IsUserAuthenticatedUseCase> {
  //
  // ─── PROPERTIES ─────────────────────────────────────────────────────────────────
  //
  
  public final Provider<AccountManager> accountManagerProvider;
  
  //
  // ─── CONSTRUCTORS ───────────────────────────────────────────────────────────────
  //
  
  public IsUserAuthenticatedUseCase_Factory(Provider<AccountManager> accountManagerProvider) {
    // Resolution is deferred: nothing is asked of the Provider until get() runs.
    this.accountManagerProvider = accountManagerProvider;
  }
  
  @Override
  public IsUserAuthenticatedUseCase get() {
    return provideInstance(accountManagerProvider);
  }
  
  //
  // ─── FACTORIES ──────────────────────────────────────────────────────────────────
  //
  
  public static IsUserAuthenticatedUseCase_Factory create(
      Provider<AccountManager> accountManagerProvider) {
    return new IsUserAuthenticatedUseCase_Factory(accountManagerProvider);
  }
  
  public static IsUserAuthenticatedUseCase newIsUserAuthenticatedUseCase(
      AccountManager accountManager) {
    return new IsUserAuthenticatedUseCase(accountManager);
  }
  
  public static IsUserAuthenticatedUseCase provideInstance(
      Provider<AccountManager> accountManagerProvider) {
    // One Provider lookup per call, and one new use case per call.
    return new IsUserAuthenticatedUseCase(accountManagerProvider.get());
  }
}
