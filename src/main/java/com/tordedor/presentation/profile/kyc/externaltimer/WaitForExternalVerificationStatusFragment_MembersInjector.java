/*
 * Completes a WaitForExternalVerificationStatusFragment by setting its base-class navigator
 * factory and then its presenter, drawing each from a provider at injection time. It follows the
 * same shape as the created-documents injector and differs only in the fragment and presenter
 * types.
 */
package com.tordedor.presentation.profile.kyc.externaltimer;

import com.tordedor.presentation.base.ui.NewBaseFragment_MembersInjector;
import com.tordedor.presentation.navigation.GlobalNavigatorFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WaitForExternalVerificationStatusFragment_MembersInjector implements MembersInjector<WaitForExternalVerificationStatusFragment> {
  public final Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider;

  public final Provider<WaitForExternalVerificationStatusPresenter> presenterProvider;

  public WaitForExternalVerificationStatusFragment_MembersInjector(
      Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider,
      Provider<WaitForExternalVerificationStatusPresenter> presenterProvider) {
    this.globalNavigatorFactoryProvider = globalNavigatorFactoryProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(WaitForExternalVerificationStatusFragment instance) {
    // Delegates to the base fragment's injector, so base-class members are set through that one
    // shared static method rather than assigned here.
    NewBaseFragment_MembersInjector.injectGlobalNavigatorFactory(instance, globalNavigatorFactoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<WaitForExternalVerificationStatusFragment> create(
      Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider,
      Provider<WaitForExternalVerificationStatusPresenter> presenterProvider) {
    return new WaitForExternalVerificationStatusFragment_MembersInjector(globalNavigatorFactoryProvider, presenterProvider);
  }

  public static void injectPresenter(WaitForExternalVerificationStatusFragment instance,
      WaitForExternalVerificationStatusPresenter presenter) {
    // Plain assignment into a package-visible field; calling injectMembers twice leaves the
    // fragment holding the second presenter obtained.
    instance.presenter = presenter;
  }
}
