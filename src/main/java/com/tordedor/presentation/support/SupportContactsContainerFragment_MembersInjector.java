/*
 * Completes a SupportContactsContainerFragment by setting its base-class GlobalNavigatorFactory
 * through NewBaseFragment_MembersInjector and its own AmsDependencies field. Both providers are
 * only stored at construction. They are queried inside injectMembers, once for each fragment
 * passed in, so the injector can be reused.
 */
package com.tordedor.presentation.support;

import com.tordedor.domain.modules.ams.AmsDependencies;
import com.tordedor.presentation.base.ui.NewBaseFragment_MembersInjector;
import com.tordedor.presentation.navigation.GlobalNavigatorFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SupportContactsContainerFragment_MembersInjector implements MembersInjector<SupportContactsContainerFragment> {
  public final Provider<GlobalNavigatorFactory> navigatorFactoryProvider;

  public final Provider<AmsDependencies> amsDependenciesProvider;

  public SupportContactsContainerFragment_MembersInjector(
      Provider<GlobalNavigatorFactory> navigatorFactoryProvider,
      Provider<AmsDependencies> amsDependenciesProvider) {
    this.navigatorFactoryProvider = navigatorFactoryProvider;
    this.amsDependenciesProvider = amsDependenciesProvider;
  }

  public static MembersInjector<SupportContactsContainerFragment> create(
      Provider<GlobalNavigatorFactory> navigatorFactoryProvider,
      Provider<AmsDependencies> amsDependenciesProvider) {
    return new SupportContactsContainerFragment_MembersInjector(navigatorFactoryProvider, amsDependenciesProvider);
  }

  /**
   * Base-class injection runs before the subclass field is set. Each call invokes get() on both
   * providers, so whether fragments share one AmsDependencies object depends on that provider's
   * binding.
   */
  @Override
  public void injectMembers(SupportContactsContainerFragment instance) {
    NewBaseFragment_MembersInjector.injectGlobalNavigatorFactory(instance, navigatorFactoryProvider.get());
    injectAmsDependencies(instance, amsDependenciesProvider.get());
  }

  /**
   * Direct field write, so amsDependencies must be accessible from this package. A null argument
   * is stored without a check.
   */
  public static void injectAmsDependencies(SupportContactsContainerFragment instance,
      AmsDependencies amsDependencies) {
    instance.amsDependencies = amsDependencies;
  }
}
