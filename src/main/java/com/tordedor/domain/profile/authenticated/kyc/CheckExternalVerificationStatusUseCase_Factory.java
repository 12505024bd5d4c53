/*
 * Creates CheckExternalVerificationStatusUseCase objects from a LoadDocsStatusUseCase and the
 * AccountManager. One dependency is another use case rather than a repository, so this use case
 * builds on LoadDocsStatusUseCase. Each get() resolves both providers and constructs a new
 * instance.
 */
package com.tordedor.domain.profile.authenticated.kyc;

import com.tordedor.domain.profile.AccountManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckExternalVerificationStatusUseCase_Factory implements Factory<CheckExternalVerificationStatusUseCase> {
  public final Provider<LoadDocsStatusUseCase> loadDocsStatusUseCaseProvider;

  public final Provider<AccountManager> accountManagerProvider;

  /**
   * Neither provider is called here. Resolution happens in get(), and a null provider surfaces
   * there as a NullPointerException.
   */
  public CheckExternalVerificationStatusUseCase_Factory(
      Provider<LoadDocsStatusUseCase> loadDocsStatusUseCaseProvider,
      Provider<AccountManager> accountManagerProvider) {
    this.loadDocsStatusUseCaseProvider = loadDocsStatusUseCaseProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public CheckExternalVerificationStatusUseCase get() {
    return provideInstance(loadDocsStatusUseCaseProvider, accountManagerProvider);
  }

  public static CheckExternalVerificationStatusUseCase_Factory create(
      Provider<LoadDocsStatusUseCase> loadDocsStatusUseCaseProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new CheckExternalVerificationStatusUseCase_Factory(loadDocsStatusUseCaseProvider, accountManagerProvider);
  }

  public static CheckExternalVerificationStatusUseCase provideInstance(
      Provider<LoadDocsStatusUseCase> loadDocsStatusUseCaseProvider,
      Provider<AccountManager> accountManagerProvider) {
    // The docs-status use case is fetched before the account manager, matching the constructor's
    // parameter order.
    return new CheckExternalVerificationStatusUseCase(loadDocsStatusUseCaseProvider.get(), accountManagerProvider.get());
  }

  public static CheckExternalVerificationStatusUseCase newCheckExternalVerificationStatusUseCase(
      LoadDocsStatusUseCase loadDocsStatusUseCase, AccountManager accountManager) {
    // Direct path with no providers.
    return new CheckExternalVerificationStatusUseCase(loadDocsStatusUseCase, accountManager);
  }
}
