/*
 * Builds H2HContractImpl objects for Dagger from four providers: analytics manager, remote config
 * repository, navigator factory and account manager. The factory constructor only stores the
 * providers. Each get call passes them to provideInstance, which resolves them and builds a new
 * contract. newH2HContractImpl is for callers that already hold all four instances. Every entry
 * point passes the dependencies in the same fixed order.
 */
package com.tordedor.domain.sport;

import com.tordedor.data.remoteconfig.RemoteConfigRepository;
import com.tordedor.domain.profile.AccountManager;
import com.tordedor.presentation.navigation.GlobalNavigatorFactory;
import com.tordedor.utils.AnalyticsEventsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class H2HContractImpl_Factory implements Factory<H2HContractImpl> {
  public final Provider<AnalyticsEventsManager> analyticsEventsManager;

  public final Provider<RemoteConfigRepository> remoteConfigRepository;

  public final Provider<GlobalNavigatorFactory> globalNavigatorFactory;

  public final Provider<AccountManager> accountManager;

  public H2HContractImpl_Factory(Provider<AnalyticsEventsManager> analyticsEventsManager,
      Provider<RemoteConfigRepository> remoteConfigRepository,
      Provider<GlobalNavigatorFactory> globalNavigatorFactory,
      Provider<AccountManager> accountManager) {
    // Only the references are stored here. Nothing is resolved until get, so a null provider is
    // not noticed at this point.
    this.analyticsEventsManager = analyticsEventsManager;
    this.remoteConfigRepository = remoteConfigRepository;
    this.globalNavigatorFactory = globalNavigatorFactory;
    this.accountManager = accountManager;
  }

  @Override
  public H2HContractImpl get() {
    return provideInstance(analyticsEventsManager, remoteConfigRepository, globalNavigatorFactory, accountManager);
  }

  public static H2HContractImpl_Factory create(
      Provider<AnalyticsEventsManager> analyticsEventsManager,
      Provider<RemoteConfigRepository> remoteConfigRepository,
      Provider<GlobalNavigatorFactory> globalNavigatorFactory,
      Provider<AccountManager> accountManager) {
    return new H2HContractImpl_Factory(analyticsEventsManager, remoteConfigRepository, globalNavigatorFactory, accountManager);
  }

  public static H2HContractImpl newH2HContractImpl(AnalyticsEventsManager analyticsEventsManager,
      RemoteConfigRepository remoteConfigRepository, GlobalNavigatorFactory globalNavigatorFactory,
      AccountManager accountManager) {
    // The argument order matches the H2HContractImpl constructor. The four parameter types all
    // differ, so a reordering would be caught by the compiler rather than passing the wrong value.
    return new H2HContractImpl(analyticsEventsManager, remoteConfigRepository, globalNavigatorFactory, accountManager);
  }

  public static H2HContractImpl provideInstance(
      Provider<AnalyticsEventsManager> analyticsEventsManager,
      Provider<RemoteConfigRepository> remoteConfigRepository,
      Provider<GlobalNavigatorFactory> globalNavigatorFactory,
      Provider<AccountManager> accountManager) {
    // Java evaluates arguments left to right, so the providers are resolved in the order
    // analytics, repository, navigator factory, account manager. If one of them throws, the later
    // ones are not resolved and no contract is built.
    return new H2HContractImpl(analyticsEventsManager.get(), remoteConfigRepository.get(), globalNavigatorFactory.get(), accountManager.get());
  }
}
