/*
 * Fills the injectable fields of a SportLineFragment from two Dagger providers. The navigator
 * factory field comes from the NewBaseFragment superclass, so it is set through that class's own
 * injector. The presenter field is then set here.
 */
package com.tordedor.presentation.sport.live.eventslist;

import com.tordedor.presentation.base.ui.NewBaseFragment_MembersInjector;
import com.tordedor.presentation.navigation.GlobalNavigatorFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SportLineFragment_MembersInjector implements MembersInjector<SportLineFragment> {
  public final Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider;

  public final Provider<SportLinePresenter> presenterProvider;

  public SportLineFragment_MembersInjector(
      Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider,
      Provider<SportLinePresenter> presenterProvider) {
    this.globalNavigatorFactoryProvider = globalNavigatorFactoryProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SportLineFragment> create(
      Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider,
      Provider<SportLinePresenter> presenterProvider) {
    return new SportLineFragment_MembersInjector(globalNavigatorFactoryProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SportLineFragment instance) {
    // Superclass fields are filled first, so each injectMembers call reads the navigator provider
    // before the presenter provider.
    NewBaseFragment_MembersInjector.injectGlobalNavigatorFactory(instance, globalNavigatorFactoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the presenter as given, with no null check. A null instance throws
   * NullPointerException at the field write.
   */
  public static void injectPresenter(SportLineFragment instance,
      SportLinePresenter presenter) {
    instance.presenter = presenter;
  }
}
