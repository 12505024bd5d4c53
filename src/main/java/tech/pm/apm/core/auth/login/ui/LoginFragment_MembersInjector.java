/*
 * Sets the two injected fields of a LoginFragment, its navigator and its view-model factory. Each
 * injectMembers call reads one value from each stored Provider and hands it to a static setter.
 * The static setters assign a field directly, so a caller that already holds the values can use
 * them without any Provider.
 */
package tech.pm.apm.core.auth.login.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import tech.pm.apm.core.common.navigation.ApmNavigator;

@DaggerGenerated
public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  /**
   * Read once per injectMembers call, so whether fragments share a navigator depends on how the
   * provider's binding is scoped.
   */
  public final Provider<ApmNavigator> apmNavigatorProvider;

  public final Provider<LoginViewModel.Factory> factoryProvider;

  public LoginFragment_MembersInjector(Provider<ApmNavigator> apmNavigatorProvider,
      Provider<LoginViewModel.Factory> factoryProvider) {
    this.apmNavigatorProvider = apmNavigatorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<LoginFragment> create(
      Provider<ApmNavigator> apmNavigatorProvider,
      Provider<LoginViewModel.Factory> factoryProvider) {
    return new LoginFragment_MembersInjector(apmNavigatorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // The navigator is resolved and assigned before the factory's provider is consulted, so if the
    // factory provider throws, the navigator field has already been set.
    injectApmNavigator(instance, apmNavigatorProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("tech.pm.apm.core.auth.login.ui.LoginFragment.apmNavigator")
  public static void injectApmNavigator(LoginFragment instance, ApmNavigator apmNavigator) {
    // A plain field write from this class, so the field cannot be private in LoginFragment; the
    // annotation above records that field's fully qualified name.
    instance.apmNavigator = apmNavigator;
  }

  @InjectedFieldSignature("tech.pm.apm.core.auth.login.ui.LoginFragment.factory")
  public static void injectFactory(LoginFragment instance, LoginViewModel.Factory factory) {
    instance.factory = factory;
  }
}
