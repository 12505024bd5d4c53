/*
 * Injects an EvaIntroFragment by passing one GlobalNavigatorFactory, fetched from its provider
 * during injectMembers, to NewBaseFragment_MembersInjector. The fragment receives only that
 * base-class value here.
 */
package com.tordedor.presentation.eva;

import com.tordedor.presentation.base.ui.NewBaseFragment_MembersInjector;
import com.tordedor.presentation.navigation.GlobalNavigatorFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EvaIntroFragment_MembersInjector implements MembersInjector<EvaIntroFragment> {
  public final Provider<GlobalNavigatorFactory> navigatorFactoryProvider;

  public EvaIntroFragment_MembersInjector(
      Provider<GlobalNavigatorFactory> navigatorFactoryProvider) {
    this.navigatorFactoryProvider = navigatorFactoryProvider;
  }

  public static MembersInjector<EvaIntroFragment> create(
      Provider<GlobalNavigatorFactory> navigatorFactoryProvider) {
    return new EvaIntroFragment_MembersInjector(navigatorFactoryProvider);
  }

  @Override
  public void injectMembers(EvaIntroFragment instance) {
    // The provider is read once per injectMembers call, not when the injector is built.
    NewBaseFragment_MembersInjector.injectGlobalNavigatorFactory(
        instance, navigatorFactoryProvider.get());
  }
}
