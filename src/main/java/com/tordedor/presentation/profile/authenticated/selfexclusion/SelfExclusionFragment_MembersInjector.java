/*
 * Fills the two injected fields of a SelfExclusionFragment. The constructor or create keeps the
 * two providers, and each injectMembers call takes one value from each and writes the navigator
 * factory, which belongs to the base fragment, before the presenter.
 */
package com.tordedor.presentation.profile.authenticated.selfexclusion;

import com.tordedor.presentation.base.ui.NewBaseFragment_MembersInjector;
import com.tordedor.presentation.navigation.GlobalNavigatorFactory;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects the navigator factory through NewBaseFragment_MembersInjector, then the presenter.
 */
public final class SelfExclusionFragment_MembersInjector implements MembersInjector<SelfExclusionFragment> {
  public final Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider;

  public final Provider<SelfExclusionPresenter> presenterProvider;

  public SelfExclusionFragment_MembersInjector(
      Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider,
      Provider<SelfExclusionPresenter> presenterProvider) {
    this.globalNavigatorFactoryProvider = globalNavigatorFactoryProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SelfExclusionFragment> create(
      Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider,
      Provider<SelfExclusionPresenter> presenterProvider) {
    return new SelfExclusionFragment_MembersInjector(globalNavigatorFactoryProvider, presenterProvider);
  }

  /**
   * The base field is set first, so the fragment already holds its navigator factory when the
   * presenter field is written.
   */
  @Override
  public void injectMembers(SelfExclusionFragment instance) {
    NewBaseFragment_MembersInjector.injectGlobalNavigatorFactory(instance, globalNavigatorFactoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the presenter field directly, with no check; being static, it runs without an injector
   * instance.
   */
  public static void injectPresenter(SelfExclusionFragment instance, SelfExclusionPresenter presenter) {
    instance.presenter = presenter;
  }
}
