/*
 * Builds BalancePresenter instances for Dagger from ten providers, one per constructor argument.
 * The providers are stored at construction and not resolved until get() runs, which hands them to
 * provideInstance. provideInstance calls each provider's get() once, in argument order, and passes
 * the results to the BalancePresenter constructor. create() is the static way to obtain the
 * factory, and newBalancePresenter() builds a presenter from objects already in hand, skipping the
 * providers. Nothing here caches a presenter, so every get() yields a new one.
 */
package com.tordedor.presentation.balance;

import android.content.Context;

import com.tordedor.domain.SchedulersProvider;
import com.tordedor.domain.balance.SubscribeOnDetailedBalanceInfoUseCase;
import com.tordedor.domain.profile.GetCurrencyUseCase;
import com.tordedor.domain.profile.authenticated.RefreshAccountInfoUseCase;
import com.tordedor.presentation.balance.mapper.DetailedBalanceInfoMapper;
import com.tordedor.presentation.navigation.GlobalNavigatorFactory;
import com.tordedor.utils.AnalyticsEventsManager;
import com.tordedor.utils.ConnectionsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BalancePresenter_Factory implements Factory<BalancePresenter> {
  /**
   * Each field is a Provider rather than a value, so a dependency is looked up only when a
   * presenter is built, not when the factory is created.
   */
  public final Provider<Context> contextProvider;

  public final Provider<SubscribeOnDetailedBalanceInfoUseCase> subscribeOnDetailedBalanceInfoUseCaseProvider;

  public final Provider<ConnectionsManager> connectionsManagerProvider;

  public final Provider<SchedulersProvider> schedulersProviderProvider;

  public final Provider<UpdateBalanceVisibilityUseCase> updateBalanceVisibilityUseCaseProvider;

  public final Provider<DetailedBalanceInfoMapper> detailedBalanceInfoMapperProvider;

  public final Provider<RefreshAccountInfoUseCase> refreshAccountInfoUseCaseProvider;

  public final Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider;

  public final Provider<AnalyticsEventsManager> analyticsEventsManagerProvider;

  public final Provider<GetCurrencyUseCase> getCurrencyUseCaseProvider;

  /**
   * Stores the providers without calling them, so creating the factory triggers no dependency
   * lookup.
   */
  public BalancePresenter_Factory(Provider<Context> contextProvider,
      Provider<SubscribeOnDetailedBalanceInfoUseCase> subscribeOnDetailedBalanceInfoUseCaseProvider,
      Provider<ConnectionsManager> connectionsManagerProvider,
      Provider<SchedulersProvider> schedulersProviderProvider,
      Provider<UpdateBalanceVisibilityUseCase> updateBalanceVisibilityUseCaseProvider,
      Provider<DetailedBalanceInfoMapper> detailedBalanceInfoMapperProvider,
      Provider<RefreshAccountInfoUseCase> refreshAccountInfoUseCaseProvider,
      Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider,
      Provider<AnalyticsEventsManager> analyticsEventsManagerProvider,
      Provider<GetCurrencyUseCase> getCurrencyUseCaseProvider) {
    // Assignments only. A null provider is accepted here and fails later with NullPointerException
    // when provideInstance calls get() on it.
    this.contextProvider = contextProvider;
    this.subscribeOnDetailedBalanceInfoUseCaseProvider = subscribeOnDetailedBalanceInfoUseCaseProvider;
    this.connectionsManagerProvider = connectionsManagerProvider;
    this.schedulersProviderProvider = schedulersProviderProvider;
    this.updateBalanceVisibilityUseCaseProvider = updateBalanceVisibilityUseCaseProvider;
    this.detailedBalanceInfoMapperProvider = detailedBalanceInfoMapperProvider;
    this.refreshAccountInfoUseCaseProvider = refreshAccountInfoUseCaseProvider;
    this.globalNavigatorFactoryProvider = globalNavigatorFactoryProvider;
    this.analyticsEventsManagerProvider = analyticsEventsManagerProvider;
    this.getCurrencyUseCaseProvider = getCurrencyUseCaseProvider;
  }

  /**
   * Delegates to the static provideInstance with the stored providers. Each call constructs a
   * fresh BalancePresenter.
   */
  @Override
  public BalancePresenter get() {
    return provideInstance(contextProvider, subscribeOnDetailedBalanceInfoUseCaseProvider, connectionsManagerProvider, schedulersProviderProvider, updateBalanceVisibilityUseCaseProvider, detailedBalanceInfoMapperProvider, refreshAccountInfoUseCaseProvider, globalNavigatorFactoryProvider, analyticsEventsManagerProvider, getCurrencyUseCaseProvider);
  }

  /**
   * Static, so anything holding the same providers can build a presenter without an instance of
   * this factory. An exception from any provider's get() propagates, and no presenter is created.
   */
  public static BalancePresenter provideInstance(Provider<Context> contextProvider,
      Provider<SubscribeOnDetailedBalanceInfoUseCase> subscribeOnDetailedBalanceInfoUseCaseProvider,
      Provider<ConnectionsManager> connectionsManagerProvider,
      Provider<SchedulersProvider> schedulersProviderProvider,
      Provider<UpdateBalanceVisibilityUseCase> updateBalanceVisibilityUseCaseProvider,
      Provider<DetailedBalanceInfoMapper> detailedBalanceInfoMapperProvider,
      Provider<RefreshAccountInfoUseCase> refreshAccountInfoUseCaseProvider,
      Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider,
      Provider<AnalyticsEventsManager> analyticsEventsManagerProvider,
      Provider<GetCurrencyUseCase> getCurrencyUseCaseProvider) {
    // Java evaluates arguments left to right, so the Context provider is called first and the
    // currency use case provider last. Whether each call returns a new or a shared object is up to
    // that provider.
    return new BalancePresenter(contextProvider.get(), subscribeOnDetailedBalanceInfoUseCaseProvider.get(), connectionsManagerProvider.get(), schedulersProviderProvider.get(), updateBalanceVisibilityUseCaseProvider.get(), detailedBalanceInfoMapperProvider.get(), refreshAccountInfoUseCaseProvider.get(), globalNavigatorFactoryProvider.get(), analyticsEventsManagerProvider.get(), getCurrencyUseCaseProvider.get());
  }

  /**
   * Only wraps the ten providers; it neither checks them for null nor calls them.
   */
  public static BalancePresenter_Factory create(Provider<Context> contextProvider,
      Provider<SubscribeOnDetailedBalanceInfoUseCase> subscribeOnDetailedBalanceInfoUseCaseProvider,
      Provider<ConnectionsManager> connectionsManagerProvider,
      Provider<SchedulersProvider> schedulersProviderProvider,
      Provider<UpdateBalanceVisibilityUseCase> updateBalanceVisibilityUseCaseProvider,
      Provider<DetailedBalanceInfoMapper> detailedBalanceInfoMapperProvider,
      Provider<RefreshAccountInfoUseCase> refreshAccountInfoUseCaseProvider,
      Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider,
      Provider<AnalyticsEventsManager> analyticsEventsManagerProvider,
      Provider<GetCurrencyUseCase> getCurrencyUseCaseProvider) {
    return new BalancePresenter_Factory(contextProvider, subscribeOnDetailedBalanceInfoUseCaseProvider, connectionsManagerProvider, schedulersProviderProvider, updateBalanceVisibilityUseCaseProvider, detailedBalanceInfoMapperProvider, refreshAccountInfoUseCaseProvider, globalNavigatorFactoryProvider, analyticsEventsManagerProvider, getCurrencyUseCaseProvider);
  }

  /**
   * Takes already-resolved dependencies and passes them to the constructor in the same order
   * provideInstance uses, with no provider involved.
   */
  public static BalancePresenter newBalancePresenter(Context context,
      SubscribeOnDetailedBalanceInfoUseCase subscribeOnDetailedBalanceInfoUseCase,
      ConnectionsManager connectionsManager, SchedulersProvider schedulersProvider,
      UpdateBalanceVisibilityUseCase updateBalanceVisibilityUseCase,
      DetailedBalanceInfoMapper detailedBalanceInfoMapper,
      RefreshAccountInfoUseCase refreshAccountInfoUseCase,
      GlobalNavigatorFactory globalNavigatorFactory, AnalyticsEventsManager analyticsEventsManager,
      GetCurrencyUseCase getCurrencyUseCase) {
    return new BalancePresenter(context, subscribeOnDetailedBalanceInfoUseCase, connectionsManager, schedulersProvider, updateBalanceVisibilityUseCase, detailedBalanceInfoMapper, refreshAccountInfoUseCase, globalNavigatorFactory, analyticsEventsManager, getCurrencyUseCase);
  }
}
