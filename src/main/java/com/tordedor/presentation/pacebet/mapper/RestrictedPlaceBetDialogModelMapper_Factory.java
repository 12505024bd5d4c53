/*
 * Builds RestrictedPlaceBetDialogModelMapper objects for Dagger from three providers: a global
 * navigator factory, a brand repository and an account-verification helper. The factory keeps the
 * providers and defers all resolution to get(). get() calls provideInstance to pull each value and
 * construct a new mapper. newRestrictedPlaceBetDialogModelMapper builds the mapper from resolved
 * values directly, and create is the static way to obtain a factory.
 */
package com.tordedor.presentation.pacebet.mapper;

import com.tordedor.data.brand.BrandRepository;
import com.tordedor.presentation.navigation.GlobalNavigatorFactory;
import com.tordedor.presentation.profile.OpenAccountVerificationHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestrictedPlaceBetDialogModelMapper_Factory implements Factory<RestrictedPlaceBetDialogModelMapper> {
  /**
   * The fields are assigned once in the constructor and never reassigned, so one factory keeps
   * resolving against the same three bindings for its whole life.
   */
  public final Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider;

  public final Provider<BrandRepository> brandRepositoryProvider;

  public final Provider<OpenAccountVerificationHelper> openAccountVerificationHelperProvider;

  /**
   * Stores the providers without calling them, so no navigator factory, repository or helper is
   * created here.
   */
  public RestrictedPlaceBetDialogModelMapper_Factory(
      Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider,
      Provider<BrandRepository> brandRepositoryProvider,
      Provider<OpenAccountVerificationHelper> openAccountVerificationHelperProvider) {
    this.globalNavigatorFactoryProvider = globalNavigatorFactoryProvider;
    this.brandRepositoryProvider = brandRepositoryProvider;
    this.openAccountVerificationHelperProvider = openAccountVerificationHelperProvider;
  }

  /**
   * Every call produces a separate mapper; this factory keeps no built instance.
   */
  @Override
  public RestrictedPlaceBetDialogModelMapper get() {
    return provideInstance(globalNavigatorFactoryProvider, brandRepositoryProvider, openAccountVerificationHelperProvider);
  }

  public static RestrictedPlaceBetDialogModelMapper_Factory create(
      Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider,
      Provider<BrandRepository> brandRepositoryProvider,
      Provider<OpenAccountVerificationHelper> openAccountVerificationHelperProvider) {
    return new RestrictedPlaceBetDialogModelMapper_Factory(globalNavigatorFactoryProvider, brandRepositoryProvider, openAccountVerificationHelperProvider);
  }

  /**
   * Skips providers so a caller holding concrete instances can build the mapper directly. The
   * parameter order matches provideInstance and the mapper's constructor.
   */
  public static RestrictedPlaceBetDialogModelMapper newRestrictedPlaceBetDialogModelMapper(
      GlobalNavigatorFactory globalNavigatorFactory, BrandRepository brandRepository,
      OpenAccountVerificationHelper openAccountVerificationHelper) {
    return new RestrictedPlaceBetDialogModelMapper(globalNavigatorFactory, brandRepository, openAccountVerificationHelper);
  }

  public static RestrictedPlaceBetDialogModelMapper provideInstance(
      Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider,
      Provider<BrandRepository> brandRepositoryProvider,
      Provider<OpenAccountVerificationHelper> openAccountVerificationHelperProvider) {
    // Arguments resolve left to right: the navigator factory, then the brand repository, then the
    // verification helper. An exception from any provider stops construction before a mapper
    // exists, and nothing already obtained is kept by this factory.
    return new RestrictedPlaceBetDialogModelMapper(globalNavigatorFactoryProvider.get(), brandRepositoryProvider.get(), openAccountVerificationHelperProvider.get());
  }
}
