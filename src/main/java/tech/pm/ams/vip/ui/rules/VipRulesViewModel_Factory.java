/*
 * Builds VipRulesViewModel instances for Dagger from five providers that are stored at
 * construction. get() takes one value from each provider and passes them to the static
 * newInstance, which calls the view-model constructor with the arguments in the same order.
 * create() is the static way to make the factory itself.
 */
package tech.pm.ams.vip.ui.rules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import tech.pm.ams.common.contracts.ResourcesContract;
import tech.pm.ams.common.ui.ErrorUiModelConstructor;
import tech.pm.ams.vip.domain.Refreshable;
import tech.pm.ams.vip.domain.ports.VipRulesPort;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VipRulesViewModel_Factory implements Factory<VipRulesViewModel> {
  public final Provider<Refreshable> refreshableProvider;

  public final Provider<ResourcesContract> resourcesContractProvider;

  // The ? super wildcard lets the graph supply a handler that accepts any supertype of
  // VipRulesEvent, not only a function typed exactly to it.
  public final Provider<Function1<? super VipRulesEvent, Unit>> eventHandlerProvider;

  public final Provider<ErrorUiModelConstructor> errorUiModelConstructorProvider;

  public final Provider<VipRulesPort> vipRulesPortProvider;

  public VipRulesViewModel_Factory(Provider<Refreshable> refreshableProvider,
      Provider<ResourcesContract> resourcesContractProvider,
      Provider<Function1<? super VipRulesEvent, Unit>> eventHandlerProvider,
      Provider<ErrorUiModelConstructor> errorUiModelConstructorProvider,
      Provider<VipRulesPort> vipRulesPortProvider) {
    this.refreshableProvider = refreshableProvider;
    this.resourcesContractProvider = resourcesContractProvider;
    this.eventHandlerProvider = eventHandlerProvider;
    this.errorUiModelConstructorProvider = errorUiModelConstructorProvider;
    this.vipRulesPortProvider = vipRulesPortProvider;
  }

  @Override
  public VipRulesViewModel get() {
    // Every call queries all five providers afresh, in constructor-parameter order. Because
    // newInstance always calls the constructor, each get() returns a new view model.
    return newInstance(refreshableProvider.get(), resourcesContractProvider.get(), eventHandlerProvider.get(), errorUiModelConstructorProvider.get(), vipRulesPortProvider.get());
  }

  public static VipRulesViewModel_Factory create(Provider<Refreshable> refreshableProvider,
      Provider<ResourcesContract> resourcesContractProvider,
      Provider<Function1<? super VipRulesEvent, Unit>> eventHandlerProvider,
      Provider<ErrorUiModelConstructor> errorUiModelConstructorProvider,
      Provider<VipRulesPort> vipRulesPortProvider) {
    return new VipRulesViewModel_Factory(refreshableProvider, resourcesContractProvider, eventHandlerProvider, errorUiModelConstructorProvider, vipRulesPortProvider);
  }

  // The argument order must match the VipRulesViewModel constructor, because get() relies on it.
  // It can also be called directly with already-resolved values, bypassing the providers.
  public static VipRulesViewModel newInstance(Refreshable refreshable,
      ResourcesContract resourcesContract,
      Function1<? super VipRulesEvent, Unit> eventHandler,
      ErrorUiModelConstructor errorUiModelConstructor, VipRulesPort vipRulesPort) {
    return new VipRulesViewModel(refreshable, resourcesContract, eventHandler, errorUiModelConstructor, vipRulesPort);
  }
}
