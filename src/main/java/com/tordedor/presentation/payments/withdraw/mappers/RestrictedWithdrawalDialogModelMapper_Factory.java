/*
 * Supplies RestrictedWithdrawalDialogModelMapper instances through Dagger's Factory interface,
 * built from three providers for the navigator factory, the brand repository and the verification
 * helper. get() routes through provideInstance, which resolves each provider once per call and
 * constructs a new mapper every time.
 */
package com.tordedor.presentation.payments.withdraw.mappers;

import com.tordedor.data.brand.BrandRepository;
import com.tordedor.presentation.navigation.GlobalNavigatorFactory;
import com.tordedor.presentation.profile.OpenAccountVerificationHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestrictedWithdrawalDialogModelMapper_Factory implements Factory<RestrictedWithdrawalDialogModelMapper> {
  /**
   * Final provider references fixed at construction; they are read on every get() and never
   * replaced.
   */
  private final Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider;

  private final Provider<BrandRepository> brandRepositoryProvider;

  private final Provider<OpenAccountVerificationHelper> openAccountVerificationHelperProvider;

  public RestrictedWithdrawalDialogModelMapper_Factory(
      Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider,
      Provider<BrandRepository> brandRepositoryProvider,
      Provider<OpenAccountVerificationHelper> openAccountVerificationHelperProvider) {
    this.globalNavigatorFactoryProvider = globalNavigatorFactoryProvider;
    this.brandRepositoryProvider = brandRepositoryProvider;
    this.openAccountVerificationHelperProvider = openAccountVerificationHelperProvider;
  }

  @Override
  public RestrictedWithdrawalDialogModelMapper get() {
    // No result is kept between calls, so two get() calls return two distinct mapper objects.
    return provideInstance(globalNavigatorFactoryProvider, brandRepositoryProvider, openAccountVerificationHelperProvider);
  }

  public static RestrictedWithdrawalDialogModelMapper_Factory create(
      Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider,
      Provider<BrandRepository> brandRepositoryProvider,
      Provider<OpenAccountVerificationHelper> openAccountVerificationHelperProvider) {
    return new RestrictedWithdrawalDialogModelMapper_Factory(globalNavigatorFactoryProvider, brandRepositoryProvider, openAccountVerificationHelperProvider);
  }

  /**
   * Bypasses the providers and constructs directly from resolved instances, given in the same
   * order as the constructor's parameters.
   */
  public static RestrictedWithdrawalDialogModelMapper newRestrictedWithdrawalDialogModelMapper(
      GlobalNavigatorFactory globalNavigatorFactory, BrandRepository brandRepository,
      OpenAccountVerificationHelper openAccountVerificationHelper) {
    return new RestrictedWithdrawalDialogModelMapper(globalNavigatorFactory, brandRepository, openAccountVerificationHelper);
  }

  public static RestrictedWithdrawalDialogModelMapper provideInstance(
      Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider,
      Provider<BrandRepository> brandRepositoryProvider,
      Provider<OpenAccountVerificationHelper> openAccountVerificationHelperProvider) {
    // Provider values are fetched left to right in argument order. An exception from any provider
    // stops the work before the mapper is created.
    return new RestrictedWithdrawalDialogModelMapper(globalNavigatorFactoryProvider.get(), brandRepositoryProvider.get(), openAccountVerificationHelperProvider.get());
  }
}
