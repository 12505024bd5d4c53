/*
 * Supplies PromotionsPresenter instances for Dagger from four providers: the campaign-list use
 * case, the logout use case, the account manager and the navigator factory. get() forwards to
 * provideInstance, which reads each provider once, in that order, and builds a new presenter from
 * the results. The presenter built here is what BasePromotionsChildFragment_MembersInjector
 * receives through its presenter provider.
 */
package com.tordedor.presentation.promotions.list;

import com.tordedor.domain.profile.AccountManager;
import com.tordedor.domain.profile.authenticated.LogoutUseCase;
import com.tordedor.domain.profile.authenticated.campaign.GetCampaignsListUseCase;
import com.tordedor.presentation.navigation.GlobalNavigatorFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The fields are set once in the constructor and are only read afterwards.
 */
public final class PromotionsPresenter_Factory implements Factory<PromotionsPresenter> {
  public final Provider<GetCampaignsListUseCase> getCampaignsListUseCaseProvider;

  public final Provider<LogoutUseCase> logoutUseCaseProvider;

  public final Provider<AccountManager> accountManagerProvider;

  public final Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider;

  public PromotionsPresenter_Factory(
      Provider<GetCampaignsListUseCase> getCampaignsListUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider) {
    this.getCampaignsListUseCaseProvider = getCampaignsListUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.globalNavigatorFactoryProvider = globalNavigatorFactoryProvider;
  }

  /**
   * Builds a new presenter per call. Without a scope on the binding, each child fragment that gets
   * injected would receive its own presenter.
   */
  @Override
  public PromotionsPresenter get() {
    return provideInstance(getCampaignsListUseCaseProvider, logoutUseCaseProvider, accountManagerProvider, globalNavigatorFactoryProvider);
  }

  /**
   * Static so a caller can build a presenter from any set of providers without creating this
   * factory.
   */
  public static PromotionsPresenter provideInstance(
      Provider<GetCampaignsListUseCase> getCampaignsListUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider) {
    // The argument order matches the constructor: campaigns use case, logout use case, account
    // manager, navigator factory.
    return new PromotionsPresenter(getCampaignsListUseCaseProvider.get(), logoutUseCaseProvider.get(), accountManagerProvider.get(), globalNavigatorFactoryProvider.get());
  }

  public static PromotionsPresenter_Factory create(
      Provider<GetCampaignsListUseCase> getCampaignsListUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider) {
    return new PromotionsPresenter_Factory(getCampaignsListUseCaseProvider, logoutUseCaseProvider, accountManagerProvider, globalNavigatorFactoryProvider);
  }

  /**
   * Builds the presenter from values the caller already holds, and makes no provider calls.
   */
  public static PromotionsPresenter newPromotionsPresenter(
      GetCampaignsListUseCase getCampaignsListUseCase, LogoutUseCase logoutUseCase,
      AccountManager accountManager, GlobalNavigatorFactory globalNavigatorFactory) {
    return new PromotionsPresenter(getCampaignsListUseCase, logoutUseCase, accountManager, globalNavigatorFactory);
  }
}
