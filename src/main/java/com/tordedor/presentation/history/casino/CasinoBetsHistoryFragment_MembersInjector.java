/*
 * Dagger injector that fills the fragment's fields, calling each provider's get once per
 * injectMembers call.
 */
package com.tordedor.presentation.history.casino;

import com.tordedor.presentation.base.ui.NewBaseFragment_MembersInjector;
import com.tordedor.presentation.navigation.GlobalNavigatorFactory;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects the navigator factory through NewBaseFragment_MembersInjector, then the presenter.
 */
public final class CasinoBetsHistoryFragment_MembersInjector implements MembersInjector<CasinoBetsHistoryFragment> {
  /**
   * Provider for the navigator factory field that NewBaseFragment declares.
   */
  public final Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider;

  public final Provider<CasinoBetsHistoryPresenter> presenterProvider;

  public CasinoBetsHistoryFragment_MembersInjector(
      Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider,
      Provider<CasinoBetsHistoryPresenter> presenterProvider) {
    this.globalNavigatorFactoryProvider = globalNavigatorFactoryProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory equal to the constructor.
   */
  public static MembersInjector<CasinoBetsHistoryFragment> create(
      Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider,
      Provider<CasinoBetsHistoryPresenter> presenterProvider) {
    return new CasinoBetsHistoryFragment_MembersInjector(globalNavigatorFactoryProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CasinoBetsHistoryFragment instance) {
    // The base class field first, then the presenter; each comes from its provider at this call.
    NewBaseFragment_MembersInjector.injectGlobalNavigatorFactory(instance, globalNavigatorFactoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, which works because a Kotlin lateinit var exposes a public backing
   * field.
   */
  public static void injectPresenter(CasinoBetsHistoryFragment instance, CasinoBetsHistoryPresenter presenter) {
    instance.presenter = presenter;
  }
}
