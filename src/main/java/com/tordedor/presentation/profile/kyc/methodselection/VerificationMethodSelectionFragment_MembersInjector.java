/*
 * Injects a VerificationMethodSelectionFragment. Each injectMembers call resolves both providers
 * once, passes the navigator factory to NewBaseFragment_MembersInjector's static helper and then
 * assigns the presenter field directly.
 */
package com.tordedor.presentation.profile.kyc.methodselection;

import com.tordedor.presentation.base.ui.NewBaseFragment_MembersInjector;
import com.tordedor.presentation.navigation.GlobalNavigatorFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerificationMethodSelectionFragment_MembersInjector
    implements MembersInjector<VerificationMethodSelectionFragment> {
  /**
   * The providers are stored and only read inside injectMembers, so constructing this injector
   * resolves nothing.
   */
  public final Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider;

  public final Provider<VerificationMethodSelectionPresenter>
      verificationMethodSelectionPresenterProvider;

  public VerificationMethodSelectionFragment_MembersInjector(
      Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider,
      Provider<VerificationMethodSelectionPresenter> verificationMethodSelectionPresenterProvider) {
    this.globalNavigatorFactoryProvider = globalNavigatorFactoryProvider;
    this.verificationMethodSelectionPresenterProvider = verificationMethodSelectionPresenterProvider;
  }

  public static MembersInjector<VerificationMethodSelectionFragment> create(
      Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider,
      Provider<VerificationMethodSelectionPresenter> verificationMethodSelectionPresenterProvider) {
    return new VerificationMethodSelectionFragment_MembersInjector(
        globalNavigatorFactoryProvider, verificationMethodSelectionPresenterProvider);
  }

  @Override
  public void injectMembers(VerificationMethodSelectionFragment instance) {
    // The base navigator factory is set before the presenter, so base fields are filled first.
    NewBaseFragment_MembersInjector.injectGlobalNavigatorFactory(
        instance, globalNavigatorFactoryProvider.get());
    injectPresenter(instance, verificationMethodSelectionPresenterProvider.get());
  }

  /**
   * Writes the fragment's presenter field directly, so that field must be reachable from this
   * package. Because the method is static, it can be used without an injector instance.
   */
  public static void injectPresenter(
      VerificationMethodSelectionFragment instance,
      VerificationMethodSelectionPresenter presenter) {
    instance.presenter = presenter;
  }
}
