/*
 * Turns a ResourcesContract into an ErrorUiModelConstructor: get pulls the resources from the
 * stored provider, passes them to the module companion and fails with NullPointerException if the
 * module returns null.
 */
package tech.pm.ams.favorites.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.pm.ams.common.contracts.ResourcesContract;
import tech.pm.ams.common.ui.ErrorUiModelConstructor;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FavoritesCoreModule_Companion_ErrorUiModelConstructorFactory implements Factory<ErrorUiModelConstructor> {
  // Read on every get, so the resources contract is fetched anew each time this factory builds a
  // value.
  public final Provider<ResourcesContract> resourcesProvider;

  public FavoritesCoreModule_Companion_ErrorUiModelConstructorFactory(
      Provider<ResourcesContract> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ErrorUiModelConstructor get() {
    return errorUiModelConstructor(resourcesProvider.get());
  }

  // Returns a new factory on each call, because it holds a provider and cannot be shared the way
  // the no-argument factories are.
  public static FavoritesCoreModule_Companion_ErrorUiModelConstructorFactory create(
      Provider<ResourcesContract> resourcesProvider) {
    return new FavoritesCoreModule_Companion_ErrorUiModelConstructorFactory(resourcesProvider);
  }

  // Static form, used when a resources contract is already in hand and no provider is involved.
  public static ErrorUiModelConstructor errorUiModelConstructor(ResourcesContract resources) {
    return Preconditions.checkNotNullFromProvides(FavoritesCoreModule.Companion.errorUiModelConstructor(resources));
  }
}
