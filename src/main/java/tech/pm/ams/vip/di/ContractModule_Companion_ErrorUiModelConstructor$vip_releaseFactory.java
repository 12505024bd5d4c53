/*
 * Dagger factory that builds an ErrorUiModelConstructor from a ResourcesContract. get takes the
 * contract from its provider and passes it to the ContractModule.Companion method, whose result
 * must be non-null. The static method can also be called directly with a ResourcesContract already
 * in hand, which skips the provider.
 */
package tech.pm.ams.vip.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.pm.ams.common.contracts.ResourcesContract;
import tech.pm.ams.common.ui.ErrorUiModelConstructor;

@DaggerGenerated
public final class ContractModule_Companion_ErrorUiModelConstructor$vip_releaseFactory implements Factory<ErrorUiModelConstructor> {
  public final Provider<ResourcesContract> resourcesContractProvider;

  public ContractModule_Companion_ErrorUiModelConstructor$vip_releaseFactory(
      Provider<ResourcesContract> resourcesContractProvider) {
    this.resourcesContractProvider = resourcesContractProvider;
  }

  @Override
  public ErrorUiModelConstructor get() {
    // The provider is read on every call, so each get makes a new module call.
    return errorUiModelConstructor$vip_release(resourcesContractProvider.get());
  }

  public static ContractModule_Companion_ErrorUiModelConstructor$vip_releaseFactory create(
      Provider<ResourcesContract> resourcesContractProvider) {
    return new ContractModule_Companion_ErrorUiModelConstructor$vip_releaseFactory(resourcesContractProvider);
  }

  public static ErrorUiModelConstructor errorUiModelConstructor$vip_release(
      ResourcesContract resourcesContract) {
    return Preconditions.checkNotNullFromProvides(ContractModule.Companion.errorUiModelConstructor$vip_release(resourcesContract));
  }
}
