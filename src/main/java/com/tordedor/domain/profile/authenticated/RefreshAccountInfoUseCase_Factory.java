/*
 * Builds RefreshAccountInfoUseCase for Dagger by combining two other use cases,
 * GetProfileAccountInfoUseCase and LoadDocsStatusUseCase, with a SchedulersProvider and an
 * AccountManager. The four Providers are kept as fields and resolved only inside provideInstance,
 * which get() calls. Every get() therefore produces a new use case from whatever the four
 * providers return at that time. The static create and newRefreshAccountInfoUseCase methods offer
 * the same construction, from providers or from ready instances respectively.
 */
package com.tordedor.domain.profile.authenticated;

import com.tordedor.domain.SchedulersProvider;
import com.tordedor.domain.profile.AccountManager;
import com.tordedor.domain.profile.authenticated.kyc.LoadDocsStatusUseCase;
import com.tordedor.domain.profile.authenticated.profile.GetProfileAccountInfoUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefreshAccountInfoUseCase_Factory implements Factory<RefreshAccountInfoUseCase> {
  public final Provider<GetProfileAccountInfoUseCase> getProfileAccountInfoUseCaseProvider;

  public final Provider<LoadDocsStatusUseCase> loadDocsStatusUseCaseProvider;

  public final Provider<SchedulersProvider> schedulersProvider;

  public final Provider<AccountManager> accountManagerProvider;

  /**
   * Assigns fields only; no provider is called here, so constructing the factory performs no
   * dependency lookups.
   */
  public RefreshAccountInfoUseCase_Factory(
      Provider<GetProfileAccountInfoUseCase> getProfileAccountInfoUseCaseProvider,
      Provider<LoadDocsStatusUseCase> loadDocsStatusUseCaseProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<AccountManager> accountManagerProvider) {
    this.getProfileAccountInfoUseCaseProvider = getProfileAccountInfoUseCaseProvider;
    this.loadDocsStatusUseCaseProvider = loadDocsStatusUseCaseProvider;
    this.schedulersProvider = schedulersProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public RefreshAccountInfoUseCase get() {
    return provideInstance(getProfileAccountInfoUseCaseProvider, loadDocsStatusUseCaseProvider, schedulersProvider, accountManagerProvider);
  }

  public static RefreshAccountInfoUseCase_Factory create(
      Provider<GetProfileAccountInfoUseCase> getProfileAccountInfoUseCaseProvider,
      Provider<LoadDocsStatusUseCase> loadDocsStatusUseCaseProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new RefreshAccountInfoUseCase_Factory(getProfileAccountInfoUseCaseProvider, loadDocsStatusUseCaseProvider, schedulersProvider, accountManagerProvider);
  }

  public static RefreshAccountInfoUseCase provideInstance(
      Provider<GetProfileAccountInfoUseCase> getProfileAccountInfoUseCaseProvider,
      Provider<LoadDocsStatusUseCase> loadDocsStatusUseCaseProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<AccountManager> accountManagerProvider) {
    // Arguments are evaluated left to right, so the profile-info use case is resolved before the
    // docs-status use case, the schedulers and the account manager; the constructor receives them
    // in that same order.
    return new RefreshAccountInfoUseCase(getProfileAccountInfoUseCaseProvider.get(), loadDocsStatusUseCaseProvider.get(), schedulersProvider.get(), accountManagerProvider.get());
  }

  /**
   * Parameter order mirrors provideInstance, so switching between the two paths needs no
   * reordering.
   */
  public static RefreshAccountInfoUseCase newRefreshAccountInfoUseCase(
      GetProfileAccountInfoUseCase getProfileAccountInfoUseCase,
      LoadDocsStatusUseCase loadDocsStatusUseCase, SchedulersProvider schedulersProvider,
      AccountManager accountManager) {
    return new RefreshAccountInfoUseCase(getProfileAccountInfoUseCase, loadDocsStatusUseCase, schedulersProvider, accountManager);
  }
}
