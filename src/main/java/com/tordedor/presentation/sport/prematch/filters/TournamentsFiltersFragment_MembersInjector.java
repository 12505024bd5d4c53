/*
 * Fills the two injectable fields of a TournamentsFiltersFragment from Dagger providers. The
 * navigator factory declared by NewBaseFragment is set through that class's injector. The
 * TournamentsFiltersPresenter is then written into the fragment's presenter field.
 */
package com.tordedor.presentation.sport.prematch.filters;

import com.tordedor.presentation.base.ui.NewBaseFragment_MembersInjector;
import com.tordedor.presentation.navigation.GlobalNavigatorFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TournamentsFiltersFragment_MembersInjector implements MembersInjector<TournamentsFiltersFragment> {
  public final Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider;

  public final Provider<TournamentsFiltersPresenter> presenterProvider;

  public TournamentsFiltersFragment_MembersInjector(
      Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider,
      Provider<TournamentsFiltersPresenter> presenterProvider) {
    this.globalNavigatorFactoryProvider = globalNavigatorFactoryProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TournamentsFiltersFragment> create(
      Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider,
      Provider<TournamentsFiltersPresenter> presenterProvider) {
    return new TournamentsFiltersFragment_MembersInjector(globalNavigatorFactoryProvider, presenterProvider);
  }

  @Override
  public void injectMembers(TournamentsFiltersFragment instance) {
    // The base-class field is set first, then the fragment's own. Each provider is read once per
    // injectMembers call.
    NewBaseFragment_MembersInjector.injectGlobalNavigatorFactory(instance, globalNavigatorFactoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Plain field assignment with no checks. A null instance fails with NullPointerException at the
   * write, and a null presenter is stored as is.
   */
  public static void injectPresenter(TournamentsFiltersFragment instance,
      TournamentsFiltersPresenter presenter) {
    instance.presenter = presenter;
  }
}
