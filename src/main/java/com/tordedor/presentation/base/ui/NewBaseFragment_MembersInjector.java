/*
 * Sets the globalNavigatorFactory field of a NewBaseFragment from one provider. injectMembers
 * reads the provider once per call, and the static helper writes the value straight into the
 * field.
 */
package com.tordedor.presentation.base.ui;

import com.tordedor.presentation.navigation.GlobalNavigatorFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewBaseFragment_MembersInjector implements MembersInjector<NewBaseFragment> {
  public final Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider;

  public NewBaseFragment_MembersInjector(
      Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider) {
    this.globalNavigatorFactoryProvider = globalNavigatorFactoryProvider;
  }

  public static MembersInjector<NewBaseFragment> create(
      Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider) {
    return new NewBaseFragment_MembersInjector(globalNavigatorFactoryProvider);
  }

  @Override
  public void injectMembers(NewBaseFragment instance) {
    // Each injection reads the provider again, so the factory instance depends on how that
    // provider is scoped.
    injectGlobalNavigatorFactory(instance, globalNavigatorFactoryProvider.get());
  }

  public static void injectGlobalNavigatorFactory(NewBaseFragment instance,
      GlobalNavigatorFactory globalNavigatorFactory) {
    // The field is assigned directly, so it must be visible to this package.
    instance.globalNavigatorFactory = globalNavigatorFactory;
  }
}
