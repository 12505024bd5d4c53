/*
 * Creates CheckStreamAvailableUseCase objects, each given the AccountManager obtained from a
 * stored Provider. get() delegates to the static provideInstance. newCheckStreamAvailableUseCase
 * takes an AccountManager directly, for callers that already have one.
 */
package com.tordedor.domain;

import com.tordedor.domain.profile.AccountManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckStreamAvailableUseCase_Factory implements Factory<CheckStreamAvailableUseCase> {
  //
  // ─── PROPERTIES ─────────────────────────────────────────────────────────────────
  //
  
  public final Provider<AccountManager> accountManagerProvider;
  
  //
  // ─── CONSTRUCTORS ───────────────────────────────────────────────────────────────
  //
  
  public CheckStreamAvailableUseCase_Factory(Provider<AccountManager> accountManagerProvider) {
    // Only the Provider is kept; the AccountManager is not fetched until get() is called.
    this.accountManagerProvider = accountManagerProvider;
  }
  
  @Override
  public CheckStreamAvailableUseCase get() {
    return provideInstance(accountManagerProvider);
  }
  
  //
  // ─── FACTORIES ──────────────────────────────────────────────────────────────────
  //
  
  public static CheckStreamAvailableUseCase_Factory create(
      Provider<AccountManager> accountManagerProvider) {
    return new CheckStreamAvailableUseCase_Factory(accountManagerProvider);
  }
  
  public static CheckStreamAvailableUseCase newCheckStreamAvailableUseCase(
      AccountManager accountManager) {
    return new CheckStreamAvailableUseCase(accountManager);
  }
  
  public static CheckStreamAvailableUseCase provideInstance(
      Provider<AccountManager> accountManagerProvider) {
    // accountManagerProvider.get() runs once per call, so every use case built here gets whatever
    // the Provider returns at that moment.
    return new CheckStreamAvailableUseCase(accountManagerProvider.get());
  }
}
