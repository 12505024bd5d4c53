/*
 * Provides the StrapiImageUrlConstructor binding. get asks the ApplicationContract provider for an
 * instance, passes it to PariSearchCoreModule.Companion.strapiImageConstructor and null-checks
 * what comes back. The factory holds only the provider reference, so repeated get calls rebuild
 * the value each time.
 */
package tech.pm.ams.parisearch.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.pm.ams.common.contracts.ApplicationContract;
import tech.pm.ams.common.strapi.StrapiImageUrlConstructor;

@DaggerGenerated
public final class PariSearchCoreModule_Companion_StrapiImageConstructorFactory implements Factory<StrapiImageUrlConstructor> {
  public final Provider<ApplicationContract> contractProvider;

  public PariSearchCoreModule_Companion_StrapiImageConstructorFactory(
      Provider<ApplicationContract> contractProvider) {
    this.contractProvider = contractProvider;
  }

  @Override
  public StrapiImageUrlConstructor get() {
    return strapiImageConstructor(contractProvider.get());
  }

  /**
   * Same as calling the constructor. The provider is stored as given and is only read inside get,
   * never at construction.
   */
  public static PariSearchCoreModule_Companion_StrapiImageConstructorFactory create(
      Provider<ApplicationContract> contractProvider) {
    return new PariSearchCoreModule_Companion_StrapiImageConstructorFactory(contractProvider);
  }

  public static StrapiImageUrlConstructor strapiImageConstructor(ApplicationContract contract) {
    return Preconditions.checkNotNullFromProvides(PariSearchCoreModule.Companion.strapiImageConstructor(contract));
  }
}
