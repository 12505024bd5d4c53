/*
 * Fills the viewModelFactory field of a ConciergeServiceFragment with a ViewModelProvider.Factory
 * taken from its provider. injectMembers fetches that factory on each call and assigns it straight
 * to the field.
 */
package tech.pm.ams.vip.ui.concierge;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ConciergeServiceFragment_MembersInjector implements MembersInjector<ConciergeServiceFragment> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ConciergeServiceFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ConciergeServiceFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ConciergeServiceFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ConciergeServiceFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("tech.pm.ams.vip.ui.concierge.ConciergeServiceFragment.viewModelFactory")
  public static void injectViewModelFactory(ConciergeServiceFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This is a plain field write, so the field must stay visible from this package and must not
    // be final, or this line stops compiling.
    instance.viewModelFactory = viewModelFactory;
  }
}
