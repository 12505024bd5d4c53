/*
 * Builds PariSearchEmptyMapper objects from an image URL constructor and a ResourcesContract.
 * get() asks each provider for a value and hands both to newInstance. The mapper it creates is one
 * of the dependencies PariSearchTabViewModel_Factory gives the tab view model.
 */
package tech.pm.ams.parisearch.presentation.tab.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import tech.pm.ams.common.contracts.ResourcesContract;
import tech.pm.ams.common.strapi.StrapiImageUrlConstructor;

@DaggerGenerated
public final class PariSearchEmptyMapper_Factory implements Factory<PariSearchEmptyMapper> {
  public final Provider<StrapiImageUrlConstructor> strapiImageUrlConstructorProvider;

  public final Provider<ResourcesContract> resourcesContractProvider;

  public PariSearchEmptyMapper_Factory(
      Provider<StrapiImageUrlConstructor> strapiImageUrlConstructorProvider,
      Provider<ResourcesContract> resourcesContractProvider) {
    this.strapiImageUrlConstructorProvider = strapiImageUrlConstructorProvider;
    this.resourcesContractProvider = resourcesContractProvider;
  }

  @Override
  public PariSearchEmptyMapper get() {
    // The image URL constructor comes first and the resources contract second. This order must
    // follow the mapper's constructor, because newInstance passes its arguments by position.
    return newInstance(strapiImageUrlConstructorProvider.get(), resourcesContractProvider.get());
  }

  public static PariSearchEmptyMapper_Factory create(
      Provider<StrapiImageUrlConstructor> strapiImageUrlConstructorProvider,
      Provider<ResourcesContract> resourcesContractProvider) {
    return new PariSearchEmptyMapper_Factory(strapiImageUrlConstructorProvider, resourcesContractProvider);
  }

  /**
   * Static entry point for callers that already hold both dependencies and have no providers.
   */
  public static PariSearchEmptyMapper newInstance(
      StrapiImageUrlConstructor strapiImageUrlConstructor, ResourcesContract resourcesContract) {
    return new PariSearchEmptyMapper(strapiImageUrlConstructor, resourcesContract);
  }
}
