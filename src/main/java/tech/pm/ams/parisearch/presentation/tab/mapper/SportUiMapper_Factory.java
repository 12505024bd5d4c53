/*
 * Creates SportUiMapper objects from an Android Context, a SportContract, a ResourcesContract and
 * a CustomSchemeBuilder. The constructor or create keeps one Provider for each, and get() pulls
 * all four in that order and builds the mapper through newInstance. The resulting mapper is a
 * dependency of PariSearchDataMapper_Factory, and the same sport contract type is also injected
 * directly into the tab view model.
 */
package tech.pm.ams.parisearch.presentation.tab.mapper;

import android.content.Context;

import com.tordedor.pmcommon.customscheme.CustomSchemeBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import tech.pm.ams.common.contracts.ResourcesContract;
import tech.pm.ams.common.contracts.SportContract;

@DaggerGenerated
public final class SportUiMapper_Factory implements Factory<SportUiMapper> {
  /**
   * Holds a provider rather than a Context, so the Context is fetched at each get() instead of
   * being captured when this factory is created.
   */
  public final Provider<Context> contextProvider;

  public final Provider<SportContract> sportContractProvider;

  public final Provider<ResourcesContract> resourcesContractProvider;

  public final Provider<CustomSchemeBuilder> customSchemeBuilderProvider;

  public SportUiMapper_Factory(Provider<Context> contextProvider,
      Provider<SportContract> sportContractProvider,
      Provider<ResourcesContract> resourcesContractProvider,
      Provider<CustomSchemeBuilder> customSchemeBuilderProvider) {
    this.contextProvider = contextProvider;
    this.sportContractProvider = sportContractProvider;
    this.resourcesContractProvider = resourcesContractProvider;
    this.customSchemeBuilderProvider = customSchemeBuilderProvider;
  }

  @Override
  public SportUiMapper get() {
    return newInstance(contextProvider.get(), sportContractProvider.get(), resourcesContractProvider.get(), customSchemeBuilderProvider.get());
  }

  public static SportUiMapper_Factory create(Provider<Context> contextProvider,
      Provider<SportContract> sportContractProvider,
      Provider<ResourcesContract> resourcesContractProvider,
      Provider<CustomSchemeBuilder> customSchemeBuilderProvider) {
    return new SportUiMapper_Factory(contextProvider, sportContractProvider, resourcesContractProvider, customSchemeBuilderProvider);
  }

  /**
   * This is the only place in the factory that calls the mapper constructor, so a change to
   * SportUiMapper's parameters needs matching edits here and in get().
   */
  public static SportUiMapper newInstance(Context context, SportContract sportContract,
      ResourcesContract resourcesContract, CustomSchemeBuilder customSchemeBuilder) {
    return new SportUiMapper(context, sportContract, resourcesContract, customSchemeBuilder);
  }
}
