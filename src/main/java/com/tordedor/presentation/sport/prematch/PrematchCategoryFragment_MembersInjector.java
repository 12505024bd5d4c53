/*
 * Fills a PrematchCategoryFragment's injectable fields. The navigator factory inherited from
 * NewBaseFragment is set through that superclass's injector. The fragment's presenter field then
 * receives a PrematchTournamentsPresenter from the second provider.
 */
package com.tordedor.presentation.sport.prematch;

import com.tordedor.presentation.base.ui.NewBaseFragment_MembersInjector;
import com.tordedor.presentation.navigation.GlobalNavigatorFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrematchCategoryFragment_MembersInjector implements MembersInjector<PrematchCategoryFragment> {
  public final Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider;

  public final Provider<PrematchTournamentsPresenter> presenterProvider;

  public PrematchCategoryFragment_MembersInjector(
      Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider,
      Provider<PrematchTournamentsPresenter> presenterProvider) {
    this.globalNavigatorFactoryProvider = globalNavigatorFactoryProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PrematchCategoryFragment> create(
      Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider,
      Provider<PrematchTournamentsPresenter> presenterProvider) {
    return new PrematchCategoryFragment_MembersInjector(globalNavigatorFactoryProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PrematchCategoryFragment instance) {
    NewBaseFragment_MembersInjector.injectGlobalNavigatorFactory(instance, globalNavigatorFactoryProvider.get());
    // Runs after the superclass step, so the presenter provider is read second on each injection.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, which needs presenter to be visible within this package. The value
   * is stored as given, null included.
   */
  public static void injectPresenter(PrematchCategoryFragment instance,
      PrematchTournamentsPresenter presenter) {
    instance.presenter = presenter;
  }
}
