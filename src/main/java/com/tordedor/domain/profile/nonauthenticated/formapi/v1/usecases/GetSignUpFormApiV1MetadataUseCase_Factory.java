/*
 * Builds GetSignUpFormApiV1MetadataUseCase from a form service, the sign-up mapper, a banner use
 * case, schedulers, advertising and brand repositories, and password validation. Six of these
 * dependencies are resolved when get() runs. PasswordValidation is the exception: it is forwarded
 * as a Provider, so the use case decides when, and how often, to obtain one. create stores the
 * seven providers, and get() funnels into provideInstance. newGetSignUpFormApiV1MetadataUseCase
 * keeps the same mixed shape for callers outside the graph. It takes six objects plus one
 * Provider, because that is the signature the use case's constructor requires.
 */
package com.tordedor.domain.profile.nonauthenticated.formapi.v1.usecases;

import com.tordedor.data.brand.BrandRepository;
import com.tordedor.data.common.AdvertisingRepository;
import com.tordedor.data.profile.nonauthenticated.formapi.v1.FormApiV1Service;
import com.tordedor.domain.SchedulersProvider;
import com.tordedor.domain.profile.nonauthenticated.formapi.v1.mappers.FormApiV1SignUpMapper;
import com.tordedor.presentation.profile.nonauthenticated.password.PasswordValidation;
import com.tordedor.presentation.profile.nonauthenticated.signin.common.GetBannerUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSignUpFormApiV1MetadataUseCase_Factory
    implements Factory<GetSignUpFormApiV1MetadataUseCase> {
  public final Provider<FormApiV1Service> formApiV1ServiceProvider;

  public final Provider<FormApiV1SignUpMapper> formApiV1SignUpMapperProvider;

  /**
   * Unlike every other provider field here, this one is never resolved inside the factory. It is
   * handed through unchanged to the use case.
   */
  public final Provider<PasswordValidation> passwordValidationProvider;

  public final Provider<GetBannerUseCase> getBannerUseCaseProvider;

  public final Provider<SchedulersProvider> schedulersProviderProvider;

  public final Provider<AdvertisingRepository> advertisingRepositoryProvider;

  public final Provider<BrandRepository> brandRepositoryProvider;

  public GetSignUpFormApiV1MetadataUseCase_Factory(
      Provider<FormApiV1Service> formApiV1ServiceProvider,
      Provider<FormApiV1SignUpMapper> formApiV1SignUpMapperProvider,
      Provider<PasswordValidation> passwordValidationProvider,
      Provider<GetBannerUseCase> getBannerUseCaseProvider,
      Provider<SchedulersProvider> schedulersProviderProvider,
      Provider<AdvertisingRepository> advertisingRepositoryProvider,
      Provider<BrandRepository> brandRepositoryProvider) {
    this.formApiV1ServiceProvider = formApiV1ServiceProvider;
    this.formApiV1SignUpMapperProvider = formApiV1SignUpMapperProvider;
    this.passwordValidationProvider = passwordValidationProvider;
    this.getBannerUseCaseProvider = getBannerUseCaseProvider;
    this.schedulersProviderProvider = schedulersProviderProvider;
    this.advertisingRepositoryProvider = advertisingRepositoryProvider;
    this.brandRepositoryProvider = brandRepositoryProvider;
  }

  @Override
  public GetSignUpFormApiV1MetadataUseCase get() {
    // Every get() returns a new use case. Whether its collaborators are shared depends only on how
    // each provider is bound.
    return provideInstance(
        formApiV1ServiceProvider,
        formApiV1SignUpMapperProvider,
        passwordValidationProvider,
        getBannerUseCaseProvider,
        schedulersProviderProvider,
        advertisingRepositoryProvider,
        brandRepositoryProvider);
  }

  public static GetSignUpFormApiV1MetadataUseCase_Factory create(
      Provider<FormApiV1Service> formApiV1ServiceProvider,
      Provider<FormApiV1SignUpMapper> formApiV1SignUpMapperProvider,
      Provider<PasswordValidation> passwordValidationProvider,
      Provider<GetBannerUseCase> getBannerUseCaseProvider,
      Provider<SchedulersProvider> schedulersProviderProvider,
      Provider<AdvertisingRepository> advertisingRepositoryProvider,
      Provider<BrandRepository> brandRepositoryProvider) {
    return new GetSignUpFormApiV1MetadataUseCase_Factory(
        formApiV1ServiceProvider,
        formApiV1SignUpMapperProvider,
        passwordValidationProvider,
        getBannerUseCaseProvider,
        schedulersProviderProvider,
        advertisingRepositoryProvider,
        brandRepositoryProvider);
  }

  /**
   * PasswordValidation stays a Provider even in this direct-construction path. A caller holding a
   * single validator must wrap it in a Provider, or the call will not compile.
   */
  public static GetSignUpFormApiV1MetadataUseCase newGetSignUpFormApiV1MetadataUseCase(
      FormApiV1Service formApiV1Service,
      FormApiV1SignUpMapper formApiV1SignUpMapper,
      Provider<PasswordValidation> passwordValidationProvider,
      GetBannerUseCase getBannerUseCase,
      SchedulersProvider schedulersProvider,
      AdvertisingRepository advertisingRepository,
      BrandRepository brandRepository) {
    return new GetSignUpFormApiV1MetadataUseCase(
        formApiV1Service,
        formApiV1SignUpMapper,
        passwordValidationProvider,
        getBannerUseCase,
        schedulersProvider,
        advertisingRepository,
        brandRepository);
  }

  public static GetSignUpFormApiV1MetadataUseCase provideInstance(
      Provider<FormApiV1Service> formApiV1ServiceProvider,
      Provider<FormApiV1SignUpMapper> formApiV1SignUpMapperProvider,
      Provider<PasswordValidation> passwordValidationProvider,
      Provider<GetBannerUseCase> getBannerUseCaseProvider,
      Provider<SchedulersProvider> schedulersProviderProvider,
      Provider<AdvertisingRepository> advertisingRepositoryProvider,
      Provider<BrandRepository> brandRepositoryProvider) {
    // Six providers are resolved once each, in parameter order, and passwordValidationProvider is
    // passed through unresolved. Suppose its binding yields a new validator per request. Then each
    // lookup the use case makes gets a fresh PasswordValidation. Resolving it here would instead
    // fix one validator for the use case's whole lifetime. Changing this argument to a resolved
    // value would also change the constructor contract.
    return new GetSignUpFormApiV1MetadataUseCase(
        formApiV1ServiceProvider.get(),
        formApiV1SignUpMapperProvider.get(),
        passwordValidationProvider,
        getBannerUseCaseProvider.get(),
        schedulersProviderProvider.get(),
        advertisingRepositoryProvider.get(),
        brandRepositoryProvider.get());
  }
}
