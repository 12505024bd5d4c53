/*
 * Produces an ErrorUiModelConstructor by fetching a ResourcesContract from the held provider on
 * each get() and passing it to PariSearchCoreModule.Companion.errorUiModelConstructor, rejecting a
 * null result. Because it holds a provider, create() builds a new factory each time instead of
 * reusing a shared one.
 */
package tech.pm.ams.parisearch.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.pm.ams.common.contracts.ResourcesContract;
import tech.pm.ams.common.ui.ErrorUiModelConstructor;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PariSearchCoreModule_Companion_ErrorUiModelConstructorFactory implements Factory<ErrorUiModelConstructor> {
  public final Provider<ResourcesContract> resourcesContractProvider;

  public PariSearchCoreModule_Companion_ErrorUiModelConstructorFactory(
      Provider<ResourcesContract> resourcesContractProvider) {
    this.resourcesContractProvider = resourcesContractProvider;
  }

  @Override
  public ErrorUiModelConstructor get() {
    return errorUiModelConstructor(resourcesContractProvider.get());
  }

  public static PariSearchCoreModule_Companion_ErrorUiModelConstructorFactory create(
      Provider<ResourcesContract> resourcesContractProvider) {
    return new PariSearchCoreModule_Companion_ErrorUiModelConstructorFactory(resourcesContractProvider);
  }

  // Static entry usable when a ResourcesContract is already in hand, skipping the provider.
  public static ErrorUiModelConstructor errorUiModelConstructor(
      ResourcesContract resourcesContract) {
    return Preconditions.checkNotNullFromProvides(PariSearchCoreModule.Companion.errorUiModelConstructor(resourcesContract));
  }
}
