/*
 * Fills a SportFragment for Dagger from two providers. The navigator factory goes through the
 * base-fragment injector, and the presenter is then set by this class's own static setter.
 */
package com.tordedor.presentation.sport.live;

import com.tordedor.presentation.base.ui.NewBaseFragment_MembersInjector;
import com.tordedor.presentation.navigation.GlobalNavigatorFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SportFragment_MembersInjector implements MembersInjector<SportFragment> {
  public final Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider;

  public final Provider<SportPresenter> sportPresenterProvider;

  public SportFragment_MembersInjector(
      Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider,
      Provider<SportPresenter> sportPresenterProvider) {
    this.globalNavigatorFactoryProvider = globalNavigatorFactoryProvider;
    this.sportPresenterProvider = sportPresenterProvider;
  }

  public static MembersInjector<SportFragment> create(
      Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider,
      Provider<SportPresenter> sportPresenterProvider) {
    return new SportFragment_MembersInjector(globalNavigatorFactoryProvider, sportPresenterProvider);
  }

  /**
   * The base field is set first and the presenter second. Each provider is read once per
   * injection, and whether the same SportPresenter is shared across fragments depends on the
   * binding's scope.
   */
  @Override
  public void injectMembers(SportFragment instance) {
    NewBaseFragment_MembersInjector.injectGlobalNavigatorFactory(instance, globalNavigatorFactoryProvider.get());
    injectPresenter(instance, sportPresenterProvider.get());
  }

  /**
   * Static so other injectors can reuse it. The field must not be private for this same-package
   * write to compile.
   */
  public static void injectPresenter(SportFragment instance, SportPresenter presenter) {
    instance.presenter = presenter;
  }
}
