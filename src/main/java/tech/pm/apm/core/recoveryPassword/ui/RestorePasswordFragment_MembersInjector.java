/*
 * Fills the viewModel and apmNavigator fields of an already constructed RestorePasswordFragment.
 * injectMembers resolves both providers and writes the values through two static helpers, which
 * can also be called one at a time, for example in tests.
 */
package tech.pm.apm.core.recoveryPassword.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import tech.pm.apm.core.common.navigation.ApmNavigator;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RestorePasswordFragment_MembersInjector implements MembersInjector<RestorePasswordFragment> {
  public final Provider<RestorePasswordViewModel> viewModelProvider;

  public final Provider<ApmNavigator> apmNavigatorProvider;

  public RestorePasswordFragment_MembersInjector(Provider<RestorePasswordViewModel> viewModelProvider,
      Provider<ApmNavigator> apmNavigatorProvider) {
    this.viewModelProvider = viewModelProvider;
    this.apmNavigatorProvider = apmNavigatorProvider;
  }

  public static MembersInjector<RestorePasswordFragment> create(
      Provider<RestorePasswordViewModel> viewModelProvider,
      Provider<ApmNavigator> apmNavigatorProvider) {
    return new RestorePasswordFragment_MembersInjector(viewModelProvider, apmNavigatorProvider);
  }

  @Override
  public void injectMembers(RestorePasswordFragment instance) {
    // The view model is set before the navigator. Each call overwrites earlier values, so
    // injecting twice replaces both fields with freshly resolved ones. A null instance throws
    // NullPointerException at the first assignment.
    injectViewModel(instance, viewModelProvider.get());
    injectApmNavigator(instance, apmNavigatorProvider.get());
  }

  // Names the fragment field this method writes. Because the field is assigned directly from this
  // class, it must not be private in RestorePasswordFragment.
  @InjectedFieldSignature("tech.pm.apm.core.recoveryPassword.ui.RestorePasswordFragment.viewModel")
  public static void injectViewModel(RestorePasswordFragment instance,
      RestorePasswordViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("tech.pm.apm.core.recoveryPassword.ui.RestorePasswordFragment.apmNavigator")
  public static void injectApmNavigator(RestorePasswordFragment instance,
      ApmNavigator apmNavigator) {
    // Plain field write with no null check; a provider that yields null leaves the field null.
    instance.apmNavigator = apmNavigator;
  }
}
