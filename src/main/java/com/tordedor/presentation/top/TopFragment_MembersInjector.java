/*
 * Injects a TopFragment in two steps: first the base-class GlobalNavigatorFactory through
 * NewBaseFragment_MembersInjector, then its own TopPresenter field. Values come from the stored
 * providers each time injectMembers runs.
 */
package com.tordedor.presentation.top;

import com.tordedor.presentation.base.ui.NewBaseFragment_MembersInjector;
import com.tordedor.presentation.navigation.GlobalNavigatorFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopFragment_MembersInjector implements MembersInjector<TopFragment> {
  public final Provider<GlobalNavigatorFactory> navigatorFactoryProvider;

  public final Provider<TopPresenter> presenterProvider;

  public TopFragment_MembersInjector(Provider<GlobalNavigatorFactory> navigatorFactoryProvider,
      Provider<TopPresenter> presenterProvider) {
    this.navigatorFactoryProvider = navigatorFactoryProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TopFragment> create(
      Provider<GlobalNavigatorFactory> navigatorFactoryProvider,
      Provider<TopPresenter> presenterProvider) {
    return new TopFragment_MembersInjector(navigatorFactoryProvider, presenterProvider);
  }

  /**
   * Each call calls get() on both providers, so presenter sharing between fragments is decided by
   * the presenter provider's binding.
   */
  @Override
  public void injectMembers(TopFragment instance) {
    NewBaseFragment_MembersInjector.injectGlobalNavigatorFactory(instance, navigatorFactoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so presenter must not be private. Null is not rejected.
   */
  public static void injectPresenter(TopFragment instance, TopPresenter presenter) {
    instance.presenter = presenter;
  }
}
