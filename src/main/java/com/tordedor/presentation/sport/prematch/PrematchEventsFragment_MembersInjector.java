/*
 * Fills a PrematchEventsFragment's two injectable fields from Dagger providers. The navigator
 * factory, which belongs to NewBaseFragment, is set first through that class's injector. The
 * PrematchEventsPresenter field is then set through injectPresenter.
 */
package com.tordedor.presentation.sport.prematch;

import com.tordedor.presentation.base.ui.NewBaseFragment_MembersInjector;
import com.tordedor.presentation.navigation.GlobalNavigatorFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrematchEventsFragment_MembersInjector implements MembersInjector<PrematchEventsFragment> {
  public final Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider;

  public final Provider<PrematchEventsPresenter> presenterProvider;

  public PrematchEventsFragment_MembersInjector(
      Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider,
      Provider<PrematchEventsPresenter> presenterProvider) {
    this.globalNavigatorFactoryProvider = globalNavigatorFactoryProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Only wraps the providers. No provider is read until injectMembers runs, and each later
   * injectMembers call reads both providers again.
   */
  public static MembersInjector<PrematchEventsFragment> create(
      Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider,
      Provider<PrematchEventsPresenter> presenterProvider) {
    return new PrematchEventsFragment_MembersInjector(globalNavigatorFactoryProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PrematchEventsFragment instance) {
    NewBaseFragment_MembersInjector.injectGlobalNavigatorFactory(instance, globalNavigatorFactoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so callers can set the presenter without any provider. The value is stored unchecked,
   * and a null instance throws NullPointerException.
   */
  public static void injectPresenter(PrematchEventsFragment instance,
      PrematchEventsPresenter presenter) {
    instance.presenter = presenter;
  }
}
