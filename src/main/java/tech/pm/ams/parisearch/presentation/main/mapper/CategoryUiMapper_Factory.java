/*
 * Supplies CategoryUiMapper objects: get() fetches a ResourcesContract from the stored provider on
 * every call and builds a new mapper from it through newInstance, while create wraps a provider
 * the same way the constructor does.
 */
package tech.pm.ams.parisearch.presentation.main.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import tech.pm.ams.common.contracts.ResourcesContract;

@DaggerGenerated
public final class CategoryUiMapper_Factory implements Factory<CategoryUiMapper> {
  public final Provider<ResourcesContract> resourcesContractProvider;

  public CategoryUiMapper_Factory(Provider<ResourcesContract> resourcesContractProvider) {
    this.resourcesContractProvider = resourcesContractProvider;
  }

  @Override
  public CategoryUiMapper get() {
    return newInstance(resourcesContractProvider.get());
  }

  public static CategoryUiMapper_Factory create(
      Provider<ResourcesContract> resourcesContractProvider) {
    return new CategoryUiMapper_Factory(resourcesContractProvider);
  }

  public static CategoryUiMapper newInstance(ResourcesContract resourcesContract) {
    return new CategoryUiMapper(resourcesContract);
  }
}
