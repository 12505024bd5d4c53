/*
 * Fills HandleCapchaActivity's viewModel field. injectMembers() takes a view model from the
 * provider and hands it to the static injectViewModel(), which DaggerNetworkComponent also calls
 * directly with a view model from the module.
 */
package tech.pm.network.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HandleCapchaActivity_MembersInjector implements MembersInjector<HandleCapchaActivity> {
  private final Provider<HandleCapchaViewModel> viewModelProvider;

  public HandleCapchaActivity_MembersInjector(
      Provider<HandleCapchaViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<HandleCapchaActivity> create(
      Provider<HandleCapchaViewModel> viewModelProvider) {
    return new HandleCapchaActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(HandleCapchaActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(HandleCapchaActivity instance,
      HandleCapchaViewModel viewModel) {
    // The field must be accessible from this package. The write replaces any earlier value.
    instance.viewModel = viewModel;
  }
}
