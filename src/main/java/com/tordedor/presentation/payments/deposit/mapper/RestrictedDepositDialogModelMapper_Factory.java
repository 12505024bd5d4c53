/*
 * Builds RestrictedDepositDialogModelMapper objects for Dagger from three providers: a navigator
 * factory, a brand repository and an account verification helper. get() defers to provideInstance,
 * which resolves every provider on each call and passes the results to the mapper's constructor in
 * a fixed order, so each get() yields a new mapper. newRestrictedDepositDialogModelMapper does the
 * same construction from ready objects, for callers that already hold the dependencies.
 */
package com.tordedor.presentation.payments.deposit.mapper;

import com.tordedor.data.brand.BrandRepository;
import com.tordedor.presentation.navigation.GlobalNavigatorFactory;
import com.tordedor.presentation.profile.OpenAccountVerificationHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestrictedDepositDialogModelMapper_Factory
    implements Factory<RestrictedDepositDialogModelMapper> {
  private final Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider;

  private final Provider<BrandRepository> brandRepositoryProvider;

  private final Provider<OpenAccountVerificationHelper> openAccountVerificationHelperProvider;

  public RestrictedDepositDialogModelMapper_Factory(
      Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider,
      Provider<BrandRepository> brandRepositoryProvider,
      Provider<OpenAccountVerificationHelper> openAccountVerificationHelperProvider) {
    this.globalNavigatorFactoryProvider = globalNavigatorFactoryProvider;
    this.brandRepositoryProvider = brandRepositoryProvider;
    this.openAccountVerificationHelperProvider = openAccountVerificationHelperProvider;
  }

  @Override
  public RestrictedDepositDialogModelMapper get() {
    return provideInstance(globalNavigatorFactoryProvider, brandRepositoryProvider,
        openAccountVerificationHelperProvider);
  }

  /**
   * Static entry point equal to the constructor. The providers are stored, not resolved, so
   * nothing is fetched until get().
   */
  public static RestrictedDepositDialogModelMapper_Factory create(
      Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider,
      Provider<BrandRepository> brandRepositoryProvider,
      Provider<OpenAccountVerificationHelper> openAccountVerificationHelperProvider) {
    return new RestrictedDepositDialogModelMapper_Factory(globalNavigatorFactoryProvider,
        brandRepositoryProvider, openAccountVerificationHelperProvider);
  }

  /**
   * Argument order here matches the mapper constructor: navigator factory, brand repository,
   * verification helper.
   */
  public static RestrictedDepositDialogModelMapper newRestrictedDepositDialogModelMapper(
      GlobalNavigatorFactory globalNavigatorFactory, BrandRepository brandRepository,
      OpenAccountVerificationHelper openAccountVerificationHelper) {
    return new RestrictedDepositDialogModelMapper(globalNavigatorFactory, brandRepository, openAccountVerificationHelper);
  }

  /**
   * Provider calls run in argument order, navigator first. If one throws, no mapper is built and
   * later providers are not asked.
   */
  public static RestrictedDepositDialogModelMapper provideInstance(
      Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider,
      Provider<BrandRepository> brandRepositoryProvider,
      Provider<OpenAccountVerificationHelper> openAccountVerificationHelperProvider) {
    return new RestrictedDepositDialogModelMapper(globalNavigatorFactoryProvider.get(), brandRepositoryProvider.get(),
        openAccountVerificationHelperProvider.get());
  }
}
