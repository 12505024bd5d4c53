/*
 * Injects a FavoritesContainerFragment with a single dependency, the base-class
 * GlobalNavigatorFactory. It routes that value through NewBaseFragment_MembersInjector and
 * declares no fields of its own to set.
 */
package com.tordedor.presentation.favorite;

import com.tordedor.presentation.base.ui.NewBaseFragment_MembersInjector;
import com.tordedor.presentation.navigation.GlobalNavigatorFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoritesContainerFragment_MembersInjector
    implements MembersInjector<FavoritesContainerFragment> {
  public final Provider<GlobalNavigatorFactory> navigatorFactoryProvider;

  public FavoritesContainerFragment_MembersInjector(
      Provider<GlobalNavigatorFactory> navigatorFactoryProvider) {
    this.navigatorFactoryProvider = navigatorFactoryProvider;
  }

  public static MembersInjector<FavoritesContainerFragment> create(
      Provider<GlobalNavigatorFactory> navigatorFactoryProvider) {
    return new FavoritesContainerFragment_MembersInjector(navigatorFactoryProvider);
  }

  @Override
  public void injectMembers(FavoritesContainerFragment instance) {
    // Each call asks navigatorFactoryProvider again, so two fragments may receive different
    // factories if the provider does not reuse one.
    NewBaseFragment_MembersInjector.injectGlobalNavigatorFactory(
        instance, navigatorFactoryProvider.get());
  }
}
