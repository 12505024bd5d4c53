/*
 * Supplies LoadDocsStatusUseCase objects through Dagger's Factory interface, wiring in an
 * AccountManager, a KYCService and a SchedulersProvider. The three providers are stored once at
 * construction. get() hands them to provideInstance, which resolves each one and calls the use
 * case constructor, so every get() yields a fresh use case.
 */
package com.tordedor.domain.profile.authenticated.kyc;

import com.tordedor.data.profile.authenticated.documents.core.kyc.KYCService;
import com.tordedor.domain.SchedulersProvider;
import com.tordedor.domain.profile.AccountManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadDocsStatusUseCase_Factory implements Factory<LoadDocsStatusUseCase> {
  public final Provider<AccountManager> accountManagerProvider;

  public final Provider<KYCService> kycServiceProvider;

  public final Provider<SchedulersProvider> schedulersProvider;

  public LoadDocsStatusUseCase_Factory(Provider<AccountManager> accountManagerProvider,
      Provider<KYCService> kycServiceProvider, Provider<SchedulersProvider> schedulersProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.kycServiceProvider = kycServiceProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public LoadDocsStatusUseCase get() {
    return provideInstance(accountManagerProvider, kycServiceProvider, schedulersProvider);
  }

  public static LoadDocsStatusUseCase_Factory create(Provider<AccountManager> accountManagerProvider,
      Provider<KYCService> kycServiceProvider, Provider<SchedulersProvider> schedulersProvider) {
    return new LoadDocsStatusUseCase_Factory(accountManagerProvider, kycServiceProvider, schedulersProvider);
  }

  /**
   * Skips the providers: callers that already hold resolved dependencies pass them in directly,
   * and no provider is consulted.
   */
  public static LoadDocsStatusUseCase newLoadDocsStatusUseCase(AccountManager accountManager,
      KYCService kycService, SchedulersProvider schedulersProvider) {
    return new LoadDocsStatusUseCase(accountManager, kycService, schedulersProvider);
  }

  public static LoadDocsStatusUseCase provideInstance(
      Provider<AccountManager> accountManagerProvider, Provider<KYCService> kycServiceProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    // Resolution order is account manager, KYC service, then schedulers, matching the
    // constructor's parameter order; if any get() throws, no use case is created.
    return new LoadDocsStatusUseCase(accountManagerProvider.get(), kycServiceProvider.get(), schedulersProvider.get());
  }
}
