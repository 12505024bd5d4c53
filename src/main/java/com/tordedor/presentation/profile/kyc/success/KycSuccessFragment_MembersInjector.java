/*
 * Injects a KycSuccessFragment's presenter and global navigator factory, resolving each provider
 * once per injectMembers call.
 */
package com.tordedor.presentation.profile.kyc.success;

import com.tordedor.presentation.navigation.GlobalNavigatorFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KycSuccessFragment_MembersInjector implements MembersInjector<KycSuccessFragment> {
  public final Provider<KycSuccessPresenter> kycSuccessPresenterProvider;

  public final Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider;

  public KycSuccessFragment_MembersInjector(
      Provider<KycSuccessPresenter> kycSuccessPresenterProvider,
      Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider) {
    this.kycSuccessPresenterProvider = kycSuccessPresenterProvider;
    this.globalNavigatorFactoryProvider = globalNavigatorFactoryProvider;
  }

  public static MembersInjector<KycSuccessFragment> create(
      Provider<KycSuccessPresenter> kycSuccessPresenterProvider,
      Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider) {
    return new KycSuccessFragment_MembersInjector(
        kycSuccessPresenterProvider, globalNavigatorFactoryProvider);
  }

  @Override
  public void injectMembers(KycSuccessFragment instance) {
    // Unlike VerificationMethodSelectionFragment_MembersInjector, both fields are assigned by this
    // class's own helpers, and the presenter is set before the navigator factory.
    injectPresenter(instance, kycSuccessPresenterProvider.get());
    injectGlobalNavigatorFactory(instance, globalNavigatorFactoryProvider.get());
  }

  /**
   * Writes the field directly, so the fragment's presenter field must be reachable from this
   * package.
   */
  public static void injectPresenter(
      KycSuccessFragment instance, KycSuccessPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Uses the same direct write for globalNavigatorFactory, so either field can be set alone
   * through these public static helpers.
   */
  public static void injectGlobalNavigatorFactory(
      KycSuccessFragment instance, GlobalNavigatorFactory globalNavigatorFactory) {
    instance.globalNavigatorFactory = globalNavigatorFactory;
  }
}
