/*
 * Fills the members of a SingleTournamentFragment after the fragment exists. injectMembers first
 * gives the base class a GlobalNavigatorFactory through NewBaseFragment_MembersInjector, then sets
 * the fragment's own presenter field. Both values are pulled from the stored providers at
 * injection time, so one injector can serve many fragments.
 */
package com.tordedor.presentation.sport.tournament;

import com.tordedor.presentation.base.ui.NewBaseFragment_MembersInjector;
import com.tordedor.presentation.navigation.GlobalNavigatorFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SingleTournamentFragment_MembersInjector implements MembersInjector<SingleTournamentFragment> {
  public final Provider<GlobalNavigatorFactory> navigatorFactoryProvider;

  public final Provider<SingleTournamentPresenter> presenterProvider;

  public SingleTournamentFragment_MembersInjector(
      Provider<GlobalNavigatorFactory> navigatorFactoryProvider,
      Provider<SingleTournamentPresenter> presenterProvider) {
    this.navigatorFactoryProvider = navigatorFactoryProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SingleTournamentFragment> create(
      Provider<GlobalNavigatorFactory> navigatorFactoryProvider,
      Provider<SingleTournamentPresenter> presenterProvider) {
    return new SingleTournamentFragment_MembersInjector(navigatorFactoryProvider, presenterProvider);
  }

  /**
   * Base-class field first, then the subclass field. Each call invokes get() on both providers, so
   * two fragments share a presenter only if that provider returns the same object.
   */
  @Override
  public void injectMembers(SingleTournamentFragment instance) {
    NewBaseFragment_MembersInjector.injectGlobalNavigatorFactory(instance, navigatorFactoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so presenter must stay visible to this package. No null check is
   * made.
   */
  public static void injectPresenter(SingleTournamentFragment instance,
      SingleTournamentPresenter presenter) {
    instance.presenter = presenter;
  }
}
