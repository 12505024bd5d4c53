/*
 * Fills the viewModelFactory field of a VipSupportCallFragment during Dagger member injection. The
 * factory provider is kept from construction. injectMembers obtains a factory from it and passes
 * it to the static injectViewModelFactory, which assigns the field directly on the fragment.
 */
package tech.pm.ams.vip.ui.support;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VipSupportCallFragment_MembersInjector implements MembersInjector<VipSupportCallFragment> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public VipSupportCallFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<VipSupportCallFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new VipSupportCallFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(VipSupportCallFragment instance) {
    // A value is requested from the provider on each injection, so sharing across fragments
    // depends only on the provider's binding.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("tech.pm.ams.vip.ui.support.VipSupportCallFragment.viewModelFactory")
  public static void injectViewModelFactory(VipSupportCallFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
