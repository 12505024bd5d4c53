/*
 * Fills the injected fields of a ChangeBaseUrlDeveloperMenuFragment from two providers.
 * injectMembers first hands a navigator factory to the base fragment's injector, then sets the
 * fragment's own presenter, asking each provider for one value per call. The static
 * injectPresenter can also be called on its own to set the presenter without any providers.
 */
package com.tordedor.presentation.developermenu.baseurl;

import com.tordedor.presentation.base.ui.NewBaseFragment_MembersInjector;
import com.tordedor.presentation.navigation.GlobalNavigatorFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeBaseUrlDeveloperMenuFragment_MembersInjector
    implements MembersInjector<ChangeBaseUrlDeveloperMenuFragment> {
  public final Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider;

  public final Provider<ChangeBaseUrlDeveloperMenuPresenter> presenterProvider;

  public ChangeBaseUrlDeveloperMenuFragment_MembersInjector(
      Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider,
      Provider<ChangeBaseUrlDeveloperMenuPresenter> presenterProvider) {
    this.globalNavigatorFactoryProvider = globalNavigatorFactoryProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChangeBaseUrlDeveloperMenuFragment> create(
      Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider,
      Provider<ChangeBaseUrlDeveloperMenuPresenter> presenterProvider) {
    return new ChangeBaseUrlDeveloperMenuFragment_MembersInjector(
        globalNavigatorFactoryProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ChangeBaseUrlDeveloperMenuFragment instance) {
    // The base class's field is filled before the subclass's own field.
    NewBaseFragment_MembersInjector.injectGlobalNavigatorFactory(instance, globalNavigatorFactoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ChangeBaseUrlDeveloperMenuFragment instance,
      ChangeBaseUrlDeveloperMenuPresenter presenter) {
    // A direct field write, so presenter must not be private.
    instance.presenter = presenter;
  }
}
