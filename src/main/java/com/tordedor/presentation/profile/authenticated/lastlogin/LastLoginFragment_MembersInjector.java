/*
 * Sets the two injected fields of a LastLoginFragment from two providers. A component gets an
 * instance through create or the constructor, then calls injectMembers on each fragment, which
 * takes one value from each provider and writes the base-fragment field before the presenter
 * field.
 */
package com.tordedor.presentation.profile.authenticated.lastlogin;

import com.tordedor.presentation.base.ui.NewBaseFragment_MembersInjector;
import com.tordedor.presentation.navigation.GlobalNavigatorFactory;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects the navigator factory through NewBaseFragment_MembersInjector, then the presenter.
 */
public final class LastLoginFragment_MembersInjector implements MembersInjector<LastLoginFragment> {
  public final Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider;

  public final Provider<LastLoginPresenter> lastLoginPresenterProvider;

  public LastLoginFragment_MembersInjector(
      Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider,
      Provider<LastLoginPresenter> lastLoginPresenterProvider) {
    this.globalNavigatorFactoryProvider = globalNavigatorFactoryProvider;
    this.lastLoginPresenterProvider = lastLoginPresenterProvider;
  }

  public static MembersInjector<LastLoginFragment> create(
      Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider,
      Provider<LastLoginPresenter> lastLoginPresenterProvider) {
    return new LastLoginFragment_MembersInjector(globalNavigatorFactoryProvider, lastLoginPresenterProvider);
  }

  /**
   * Each call asks both providers again, so a second call on the same fragment overwrites both
   * fields with whatever the providers return then.
   */
  @Override
  public void injectMembers(LastLoginFragment instance) {
    NewBaseFragment_MembersInjector.injectGlobalNavigatorFactory(instance, globalNavigatorFactoryProvider.get());
    injectLastLoginPresenter(instance, lastLoginPresenterProvider.get());
  }

  /**
   * Static, so the presenter field can be set without building an injector; the value is written
   * as given, with no check.
   */
  public static void injectLastLoginPresenter(LastLoginFragment instance, LastLoginPresenter lastLoginPresenter) {
    instance.lastLoginPresenter = lastLoginPresenter;
  }
}
