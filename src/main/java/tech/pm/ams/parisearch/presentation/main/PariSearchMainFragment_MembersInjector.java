/*
 * Fills the viewModelFactory field of a PariSearchMainFragment from a Provider of
 * ViewModelProvider.Factory. The constructor or create stores the provider. On each call,
 * injectMembers takes one factory from it and passes it to the static injectViewModelFactory,
 * which assigns the field directly.
 */
package tech.pm.ams.parisearch.presentation.main;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class PariSearchMainFragment_MembersInjector implements MembersInjector<PariSearchMainFragment> {
  /**
   * This provider is asked again on every injectMembers call, so its binding decides whether
   * fragments share one factory.
   */
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PariSearchMainFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PariSearchMainFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PariSearchMainFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PariSearchMainFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("tech.pm.ams.parisearch.presentation.main.PariSearchMainFragment.viewModelFactory")
  public static void injectViewModelFactory(PariSearchMainFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
