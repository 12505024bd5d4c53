/*
 * Sets the viewModelFactory field of a PariSearchTabFragment. The provider given to create or the
 * constructor is kept, and each injectMembers call takes one ViewModelProvider.Factory from it and
 * assigns it through the static injectViewModelFactory.
 */
package tech.pm.ams.parisearch.presentation.tab;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class PariSearchTabFragment_MembersInjector implements MembersInjector<PariSearchTabFragment> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PariSearchTabFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PariSearchTabFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PariSearchTabFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PariSearchTabFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("tech.pm.ams.parisearch.presentation.tab.PariSearchTabFragment.viewModelFactory")
  public static void injectViewModelFactory(PariSearchTabFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The field is written directly rather than through a setter, so it must stay non-private and
    // visible from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
