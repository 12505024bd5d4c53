/*
 * Assembles GetSignUpFormApiV2MetadataUseCase from six providers: the FormApi v2 service, the
 * metadata mapper, password validation, the advertising and brand repositories, and schedulers.
 * The constructor and create() only store the providers, and get() funnels into provideInstance,
 * which resolves five of them at once and builds a new use case per call. Password validation is
 * the exception. The use case receives its Provider itself, in both provideInstance and
 * newGetSignUpFormApiV2MetadataUseCase, so a PasswordValidation is obtained whenever the use case
 * asks for one rather than at construction.
 */
package com.tordedor.domain.profile.nonauthenticated.formapi.v2.usecases;

import com.tordedor.data.brand.BrandRepository;
import com.tordedor.data.common.AdvertisingRepository;
import com.tordedor.data.profile.nonauthenticated.formapi.v2.FormApiV2Service;
import com.tordedor.domain.SchedulersProvider;
import com.tordedor.domain.profile.nonauthenticated.formapi.v2.mappers.FormApiV2MetadataMapper;
import com.tordedor.presentation.profile.nonauthenticated.password.PasswordValidation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSignUpFormApiV2MetadataUseCase_Factory implements Factory<GetSignUpFormApiV2MetadataUseCase> {
  public final Provider<FormApiV2Service> serviceProvider;

  public final Provider<FormApiV2MetadataMapper> mapperProvider;

  /**
   * This is kept and forwarded as a Provider and is never resolved inside this factory.
   */
  public final Provider<PasswordValidation> passwordValidationProvider;

  public final Provider<AdvertisingRepository> advertisingRepositoryProvider;

  public final Provider<BrandRepository> brandRepositoryProvider;

  public final Provider<SchedulersProvider> schedulersProvider;

  public GetSignUpFormApiV2MetadataUseCase_Factory(Provider<FormApiV2Service> serviceProvider,
      Provider<FormApiV2MetadataMapper> mapperProvider,
      Provider<PasswordValidation> passwordValidationProvider,
      Provider<AdvertisingRepository> advertisingRepositoryProvider,
      Provider<BrandRepository> brandRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.serviceProvider = serviceProvider;
    this.mapperProvider = mapperProvider;
    this.passwordValidationProvider = passwordValidationProvider;
    this.advertisingRepositoryProvider = advertisingRepositoryProvider;
    this.brandRepositoryProvider = brandRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public GetSignUpFormApiV2MetadataUseCase get() {
    // Argument order must mirror the use case constructor. Any provider field other than
    // passwordValidationProvider that is null causes a NullPointerException when provideInstance
    // resolves it, because the constructor does not check for null.
    return provideInstance(serviceProvider, mapperProvider, passwordValidationProvider, advertisingRepositoryProvider, brandRepositoryProvider, schedulersProvider);
  }

  public static GetSignUpFormApiV2MetadataUseCase_Factory create(Provider<FormApiV2Service> serviceProvider,
      Provider<FormApiV2MetadataMapper> mapperProvider,
      Provider<PasswordValidation> passwordValidationProvider,
      Provider<AdvertisingRepository> advertisingRepositoryProvider,
      Provider<BrandRepository> brandRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new GetSignUpFormApiV2MetadataUseCase_Factory(serviceProvider, mapperProvider, passwordValidationProvider, advertisingRepositoryProvider, brandRepositoryProvider, schedulersProvider);
  }

  /**
   * Serves callers that already hold resolved instances, but it still takes password validation as
   * a Provider, so that dependency stays deferred on this path too.
   */
  public static GetSignUpFormApiV2MetadataUseCase newGetSignUpFormApiV2MetadataUseCase(
      FormApiV2Service service, FormApiV2MetadataMapper mapper,
      Provider<PasswordValidation> passwordValidationProvider,
      AdvertisingRepository advertisingRepository, BrandRepository brandRepository,
      SchedulersProvider schedulersProvider) {
    return new GetSignUpFormApiV2MetadataUseCase(service, mapper, passwordValidationProvider, advertisingRepository, brandRepository, schedulersProvider);
  }

  public static GetSignUpFormApiV2MetadataUseCase provideInstance(
      Provider<FormApiV2Service> serviceProvider, Provider<FormApiV2MetadataMapper> mapperProvider,
      Provider<PasswordValidation> passwordValidationProvider,
      Provider<AdvertisingRepository> advertisingRepositoryProvider,
      Provider<BrandRepository> brandRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    // Providers are resolved left to right, and a failure in one stops the rest so that no use
    // case is created. passwordValidationProvider is passed through without calling get() on it.
    return new GetSignUpFormApiV2MetadataUseCase(serviceProvider.get(), mapperProvider.get(), passwordValidationProvider, advertisingRepositoryProvider.get(), brandRepositoryProvider.get(), schedulersProvider.get());
  }
}
