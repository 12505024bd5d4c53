/*
 * Sets the view-model factory field of a VipRulesFragment as part of Dagger member injection. The
 * provider is stored once at construction. Each injectMembers call asks it for a factory and hands
 * that to the static injectViewModelFactory, which writes the field directly.
 */
package tech.pm.ams.vip.ui.rules;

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
public final class VipRulesFragment_MembersInjector implements MembersInjector<VipRulesFragment> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public VipRulesFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<VipRulesFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new VipRulesFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(VipRulesFragment instance) {
    // get() runs on every injection, so whether fragments share one factory depends on how the
    // provider is bound.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("tech.pm.ams.vip.ui.rules.VipRulesFragment.viewModelFactory")
  public static void injectViewModelFactory(VipRulesFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
