/*
 * Fills a OneSportFragment for Dagger by taking one navigator factory from the held provider and
 * setting it through the base-fragment injector.
 */
package com.tordedor.presentation.sport;

import com.tordedor.presentation.base.ui.NewBaseFragment_MembersInjector;
import com.tordedor.presentation.navigation.GlobalNavigatorFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OneSportFragment_MembersInjector implements MembersInjector<OneSportFragment> {
  public final Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider;

  public OneSportFragment_MembersInjector(
      Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider) {
    this.globalNavigatorFactoryProvider = globalNavigatorFactoryProvider;
  }

  public static MembersInjector<OneSportFragment> create(
      Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider) {
    return new OneSportFragment_MembersInjector(globalNavigatorFactoryProvider);
  }

  /**
   * The only field set is the base fragment's navigator factory. No field declared on
   * OneSportFragment itself is injected.
   */
  @Override
  public void injectMembers(OneSportFragment instance) {
    NewBaseFragment_MembersInjector.injectGlobalNavigatorFactory(instance, globalNavigatorFactoryProvider.get());
  }
}
