/*
 * Fills two fields of a ChangePasswordFragment that already exists, rather than building the
 * fragment. injectMembers reads a ChangePasswordViewModel.Factory and an ApmNavigator from the
 * stored providers and writes them through the two static setters, the factory first. The static
 * setters can also be called on their own by any caller that already holds the values.
 */
package tech.pm.apm.core.changepassword.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import tech.pm.apm.core.common.navigation.ApmNavigator;

@DaggerGenerated
public final class ChangePasswordFragment_MembersInjector implements MembersInjector<ChangePasswordFragment> {
  public final Provider<ChangePasswordViewModel.Factory> viewModelFactoryProvider;

  public final Provider<ApmNavigator> navigatorProvider;

  public ChangePasswordFragment_MembersInjector(
      Provider<ChangePasswordViewModel.Factory> viewModelFactoryProvider,
      Provider<ApmNavigator> navigatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<ChangePasswordFragment> create(
      Provider<ChangePasswordViewModel.Factory> viewModelFactoryProvider,
      Provider<ApmNavigator> navigatorProvider) {
    return new ChangePasswordFragment_MembersInjector(viewModelFactoryProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(ChangePasswordFragment instance) {
    // Both providers are read on every call, so injecting the same fragment twice replaces both
    // fields with whatever the providers return at that time.
    injectFactory(instance, viewModelFactoryProvider.get());
    injectApmNavigator(instance, navigatorProvider.get());
  }

  @InjectedFieldSignature("tech.pm.apm.core.changepassword.ui.ChangePasswordFragment.factory")
  public static void injectFactory(ChangePasswordFragment instance,
      ChangePasswordViewModel.Factory factory) {
    // This is a plain assignment into the fragment's field, so the field must stay visible to this
    // package and not be private. The annotation records which field it fills.
    instance.factory = factory;
  }

  @InjectedFieldSignature("tech.pm.apm.core.changepassword.ui.ChangePasswordFragment.apmNavigator")
  public static void injectApmNavigator(ChangePasswordFragment instance,
      ApmNavigator apmNavigator) {
    instance.apmNavigator = apmNavigator;
  }
}
