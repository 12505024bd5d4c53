/*
 * Injects a DeveloperMenuFragment from two providers. The navigator factory goes through the base
 * fragment's injector first, then the presenter is written into the fragment's own field. Each
 * injectMembers call pulls a fresh value from each provider, and injectPresenter is exposed for
 * setting the presenter without providers.
 */
package com.tordedor.presentation.developermenu.menu;

import com.tordedor.presentation.base.ui.NewBaseFragment_MembersInjector;
import com.tordedor.presentation.navigation.GlobalNavigatorFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeveloperMenuFragment_MembersInjector
    implements MembersInjector<DeveloperMenuFragment> {
  public final Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider;

  public final Provider<DeveloperMenuPresenter> presenterProvider;

  public DeveloperMenuFragment_MembersInjector(
      Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider,
      Provider<DeveloperMenuPresenter> presenterProvider) {
    this.globalNavigatorFactoryProvider = globalNavigatorFactoryProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DeveloperMenuFragment> create(
      Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider,
      Provider<DeveloperMenuPresenter> presenterProvider) {
    return new DeveloperMenuFragment_MembersInjector(globalNavigatorFactoryProvider, presenterProvider);
  }

  @Override
  public void injectMembers(DeveloperMenuFragment instance) {
    NewBaseFragment_MembersInjector.injectGlobalNavigatorFactory(instance, globalNavigatorFactoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(DeveloperMenuFragment instance,
      DeveloperMenuPresenter presenter) {
    // A plain field assignment, which requires presenter to be visible from this package.
    instance.presenter = presenter;
  }
}
