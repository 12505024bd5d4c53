/*
 * Creates ConciergeServiceViewModel instances by calling its constructor with six dependencies: a
 * Refreshable, the resources and application contracts, an event callback, an
 * ErrorUiModelConstructor and a VipShopPort. Each get() resolves every provider anew and forwards
 * the values through newInstance, so every call yields a new view model. Unlike the module-backed
 * factories in this program, it applies no null check, because a constructor call cannot return
 * null.
 */
package tech.pm.ams.vip.ui.concierge;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import tech.pm.ams.common.contracts.ApplicationContract;
import tech.pm.ams.common.contracts.ResourcesContract;
import tech.pm.ams.common.ui.ErrorUiModelConstructor;
import tech.pm.ams.vip.domain.Refreshable;
import tech.pm.ams.vip.domain.ports.VipShopPort;

@DaggerGenerated
public final class ConciergeServiceViewModel_Factory implements Factory<ConciergeServiceViewModel> {
  public final Provider<Refreshable> refreshableProvider;

  public final Provider<ResourcesContract> resourcesContractProvider;

  public final Provider<ApplicationContract> applicationContractProvider;

  /**
   * The callback takes a ConciergeServiceEvent and returns Unit. The wildcard allows a function
   * that accepts a supertype of the event to be injected.
   */
  public final Provider<Function1<? super ConciergeServiceEvent, Unit>> functionProvider;

  public final Provider<ErrorUiModelConstructor> errorUiModelConstructorProvider;

  public final Provider<VipShopPort> vipShopPortProvider;

  public ConciergeServiceViewModel_Factory(Provider<Refreshable> refreshableProvider,
      Provider<ResourcesContract> resourcesContractProvider,
      Provider<ApplicationContract> applicationContractProvider,
      Provider<Function1<? super ConciergeServiceEvent, Unit>> functionProvider,
      Provider<ErrorUiModelConstructor> errorUiModelConstructorProvider,
      Provider<VipShopPort> vipShopPortProvider) {
    this.refreshableProvider = refreshableProvider;
    this.resourcesContractProvider = resourcesContractProvider;
    this.applicationContractProvider = applicationContractProvider;
    this.functionProvider = functionProvider;
    this.errorUiModelConstructorProvider = errorUiModelConstructorProvider;
    this.vipShopPortProvider = vipShopPortProvider;
  }

  @Override
  public ConciergeServiceViewModel get() {
    // The arguments must follow the constructor's parameter order. The view model receives the
    // callback exactly as the provider returns it.
    return newInstance(refreshableProvider.get(), resourcesContractProvider.get(), applicationContractProvider.get(), functionProvider.get(), errorUiModelConstructorProvider.get(), vipShopPortProvider.get());
  }

  public static ConciergeServiceViewModel_Factory create(Provider<Refreshable> refreshableProvider,
      Provider<ResourcesContract> resourcesContractProvider,
      Provider<ApplicationContract> applicationContractProvider,
      Provider<Function1<? super ConciergeServiceEvent, Unit>> functionProvider,
      Provider<ErrorUiModelConstructor> errorUiModelConstructorProvider,
      Provider<VipShopPort> vipShopPortProvider) {
    return new ConciergeServiceViewModel_Factory(refreshableProvider, resourcesContractProvider, applicationContractProvider, functionProvider, errorUiModelConstructorProvider, vipShopPortProvider);
  }

  /**
   * Builds the view model from values that are already resolved and never touches the providers.
   * Changing the constructor's parameters means changing this method, get() and create together.
   */
  public static ConciergeServiceViewModel newInstance(Refreshable refreshable,
      ResourcesContract resourcesContract, ApplicationContract applicationContract,
      Function1<? super ConciergeServiceEvent, Unit> function,
      ErrorUiModelConstructor errorUiModelConstructor, VipShopPort vipShopPort) {
    return new ConciergeServiceViewModel(refreshable, resourcesContract, applicationContract, function, errorUiModelConstructor, vipShopPort);
  }
}
