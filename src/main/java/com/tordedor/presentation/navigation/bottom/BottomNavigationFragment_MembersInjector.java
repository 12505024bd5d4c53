/*
 * Fills a BottomNavigationFragment's injectable fields from two providers, following Dagger's
 * MembersInjector contract. A single injectMembers call hands the navigator factory to the base
 * fragment's injector and then stores the presenter straight into the fragment, so both the
 * inherited field and the class's own field are set together.
 */
package com.tordedor.presentation.navigation.bottom;

import com.tordedor.presentation.base.ui.NewBaseFragment_MembersInjector;
import com.tordedor.presentation.navigation.GlobalNavigatorFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BottomNavigationFragment_MembersInjector implements MembersInjector<BottomNavigationFragment> {
  public final Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider;

  public final Provider<BottomNavigationPresenter> presenterProvider;

  public BottomNavigationFragment_MembersInjector(
      Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider,
      Provider<BottomNavigationPresenter> presenterProvider) {
    this.globalNavigatorFactoryProvider = globalNavigatorFactoryProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BottomNavigationFragment> create(
      Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider,
      Provider<BottomNavigationPresenter> presenterProvider) {
    return new BottomNavigationFragment_MembersInjector(globalNavigatorFactoryProvider, presenterProvider);
  }

  @Override
  public void injectMembers(BottomNavigationFragment instance) {
    // The base-class field is set before the subclass's own field. Both providers are asked afresh
    // on each call, so whether two fragments share one presenter depends on the provider and not
    // on this class.
    NewBaseFragment_MembersInjector.injectGlobalNavigatorFactory(instance, globalNavigatorFactoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, which requires presenter to be reachable from this package. It can
   * be called on its own when a presenter is already in hand.
   */
  public static void injectPresenter(BottomNavigationFragment instance, BottomNavigationPresenter presenter) {
    instance.presenter = presenter;
  }
}
