/*
 * Builds KYCRepository from a KYCService and an AccountManager, each taken from its own provider.
 * get() hands both providers to provideInstance, which resolves them in constructor order, service
 * first, and returns a new repository every time; newKYCRepository does the same from ready
 * instances.
 */
package com.tordedor.data.profile.authenticated.documents.core.kyc;

import com.tordedor.domain.profile.AccountManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KYCRepository_Factory implements Factory<KYCRepository> {
  private final Provider<KYCService> kycServiceProvider;

  private final Provider<AccountManager> accountManagerProvider;

  /**
   * Both providers are kept unresolved until get() is called.
   */
  public KYCRepository_Factory(
      Provider<KYCService> kycServiceProvider, Provider<AccountManager> accountManagerProvider) {
    this.kycServiceProvider = kycServiceProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public KYCRepository get() {
    return provideInstance(kycServiceProvider, accountManagerProvider);
  }

  public static KYCRepository_Factory create(
      Provider<KYCService> kycServiceProvider, Provider<AccountManager> accountManagerProvider) {
    return new KYCRepository_Factory(kycServiceProvider, accountManagerProvider);
  }

  public static KYCRepository provideInstance(
      Provider<KYCService> kycServiceProvider, Provider<AccountManager> accountManagerProvider) {
    return new KYCRepository(kycServiceProvider.get(), accountManagerProvider.get());
  }

  /**
   * For code that already holds a KYCService and an AccountManager and wires the repository
   * directly.
   */
  public static KYCRepository newKYCRepository(KYCService kycService,
      AccountManager accountManager) {
    return new KYCRepository(kycService, accountManager);
  }
}
