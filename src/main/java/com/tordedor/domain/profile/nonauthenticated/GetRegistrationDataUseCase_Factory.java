/*
 * Builds GetRegistrationDataUseCase objects from six collaborators, each held as a Provider.
 * create only stores the providers. get forwards them to provideInstance, which resolves every one
 * and passes the results, in a fixed order, to a newly constructed use case.
 * newGetRegistrationDataUseCase does the same construction from instances the caller has already
 * resolved, with no provider involved.
 */
package com.tordedor.domain.profile.nonauthenticated;

import com.tordedor.data.brand.BrandRepository;
import com.tordedor.data.common.AdvertisingRepository;
import com.tordedor.data.profile.nonauthenticated.AuthService;
import com.tordedor.data.profile.nonauthenticated.ShortRegistrationService;
import com.tordedor.domain.SchedulersProvider;
import com.tordedor.utils.LanguageAppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRegistrationDataUseCase_Factory
    implements Factory<GetRegistrationDataUseCase> {
  /**
   * The six providers are kept unresolved, and none is read until get runs, so building the
   * factory constructs no service or repository.
   */
  public final Provider<AuthService> authServiceProvider;

  public final Provider<BrandRepository> brandRepositoryProvider;

  public final Provider<ShortRegistrationService> shortRegistrationServiceProvider;

  public final Provider<SchedulersProvider> schedulersProviderProvider;

  public final Provider<AdvertisingRepository> advertisingRepositoryProvider;

  public final Provider<LanguageAppRepository> languageAppRepositoryProvider;

  public GetRegistrationDataUseCase_Factory(
      Provider<AuthService> authServiceProvider,
      Provider<BrandRepository> brandRepositoryProvider,
      Provider<ShortRegistrationService> shortRegistrationServiceProvider,
      Provider<SchedulersProvider> schedulersProviderProvider,
      Provider<AdvertisingRepository> advertisingRepositoryProvider,
      Provider<LanguageAppRepository> languageAppRepositoryProvider) {
    this.authServiceProvider = authServiceProvider;
    this.brandRepositoryProvider = brandRepositoryProvider;
    this.shortRegistrationServiceProvider = shortRegistrationServiceProvider;
    this.schedulersProviderProvider = schedulersProviderProvider;
    this.advertisingRepositoryProvider = advertisingRepositoryProvider;
    this.languageAppRepositoryProvider = languageAppRepositoryProvider;
  }

  @Override
  public GetRegistrationDataUseCase get() {
    // Passes the stored providers in constructor order, and provideInstance resolves them, so each
    // get call queries all six providers again and returns a new use case.
    return provideInstance(
        authServiceProvider,
        brandRepositoryProvider,
        shortRegistrationServiceProvider,
        schedulersProviderProvider,
        advertisingRepositoryProvider,
        languageAppRepositoryProvider);
  }

  /**
   * Only wraps the providers in a new factory; none of them is read until get is called on the
   * result.
   */
  public static GetRegistrationDataUseCase_Factory create(
      Provider<AuthService> authServiceProvider,
      Provider<BrandRepository> brandRepositoryProvider,
      Provider<ShortRegistrationService> shortRegistrationServiceProvider,
      Provider<SchedulersProvider> schedulersProviderProvider,
      Provider<AdvertisingRepository> advertisingRepositoryProvider,
      Provider<LanguageAppRepository> languageAppRepositoryProvider) {
    return new GetRegistrationDataUseCase_Factory(
        authServiceProvider,
        brandRepositoryProvider,
        shortRegistrationServiceProvider,
        schedulersProviderProvider,
        advertisingRepositoryProvider,
        languageAppRepositoryProvider);
  }

  /**
   * Builds the use case from instances the caller has already resolved and bypasses the providers
   * entirely; arguments reach the constructor in the same order as the fields.
   */
  public static GetRegistrationDataUseCase newGetRegistrationDataUseCase(
      AuthService authService,
      BrandRepository brandRepository,
      ShortRegistrationService shortRegistrationService,
      SchedulersProvider schedulersProvider,
      AdvertisingRepository advertisingRepository,
      LanguageAppRepository languageAppRepository) {
    return new GetRegistrationDataUseCase(
        authService,
        brandRepository,
        shortRegistrationService,
        schedulersProvider,
        advertisingRepository,
        languageAppRepository);
  }

  public static GetRegistrationDataUseCase provideInstance(
      Provider<AuthService> authServiceProvider,
      Provider<BrandRepository> brandRepositoryProvider,
      Provider<ShortRegistrationService> shortRegistrationServiceProvider,
      Provider<SchedulersProvider> schedulersProviderProvider,
      Provider<AdvertisingRepository> advertisingRepositoryProvider,
      Provider<LanguageAppRepository> languageAppRepositoryProvider) {
    // Providers are read left to right, from authService to languageAppRepository, so if one
    // throws, the later ones are not queried and no use case is built.
    return new GetRegistrationDataUseCase(
        authServiceProvider.get(),
        brandRepositoryProvider.get(),
        shortRegistrationServiceProvider.get(),
        schedulersProviderProvider.get(),
        advertisingRepositoryProvider.get(),
        languageAppRepositoryProvider.get());
  }
}
