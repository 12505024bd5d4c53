/*
 * Builds SendFormApiController instances for Dagger from seven providers. They supply a
 * FormApiV2Service, the short-sign-up send-SMS use case, a SchedulersProvider, response and error
 * mappers, a Gson instance, and an AdvertisingRepository. The constructor and create only hold
 * these providers. get() hands them to provideInstance, which resolves each in declaration order
 * and builds a new controller per call. newSendFormApiController takes the seven values already
 * resolved, bypassing the providers entirely.
 */
package com.tordedor.domain.sms.controllers;

import com.google.gson.Gson;
import com.tordedor.data.common.AdvertisingRepository;
import com.tordedor.data.profile.nonauthenticated.formapi.v2.FormApiV2Service;
import com.tordedor.domain.SchedulersProvider;
import com.tordedor.domain.profile.nonauthenticated.formapi.v2.mappers.FormApiV2ProcessErrorMapper;
import com.tordedor.domain.profile.nonauthenticated.formapi.v2.mappers.FormApiV2ProcessResponseMapper;
import com.tordedor.domain.sms.usecases.SendSmsShortSignUpUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendFormApiController_Factory implements Factory<SendFormApiController> {
  public final Provider<FormApiV2Service> formApiServiceProvider;

  public final Provider<SendSmsShortSignUpUseCase> sendSmsUseCaseProvider;

  /**
   * The name is easy to misread. This field is a Provider of SchedulersProvider, while the
   * parameter of the same name in newSendFormApiController is the SchedulersProvider itself.
   */
  public final Provider<SchedulersProvider> schedulersProvider;

  public final Provider<FormApiV2ProcessResponseMapper> responseMapperProvider;

  public final Provider<FormApiV2ProcessErrorMapper> errorMapperProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<AdvertisingRepository> advertisingRepositoryProvider;

  /**
   * Parameter order must match the provider field order used by get(); every parameter has a
   * different type, so a mismatch would not compile. Nothing here rejects a null provider, so a
   * null one fails only when get() calls it.
   */
  public SendFormApiController_Factory(
      Provider<FormApiV2Service> formApiServiceProvider,
      Provider<SendSmsShortSignUpUseCase> sendSmsUseCaseProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<FormApiV2ProcessResponseMapper> responseMapperProvider,
      Provider<FormApiV2ProcessErrorMapper> errorMapperProvider, Provider<Gson> gsonProvider,
      Provider<AdvertisingRepository> advertisingRepositoryProvider) {
    this.formApiServiceProvider = formApiServiceProvider;
    this.sendSmsUseCaseProvider = sendSmsUseCaseProvider;
    this.schedulersProvider = schedulersProvider;
    this.responseMapperProvider = responseMapperProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.gsonProvider = gsonProvider;
    this.advertisingRepositoryProvider = advertisingRepositoryProvider;
  }

  @Override
  public SendFormApiController get() {
    // Passes the providers through unchanged. No value is resolved until provideInstance runs.
    return provideInstance(formApiServiceProvider, sendSmsUseCaseProvider, schedulersProvider, responseMapperProvider, errorMapperProvider, gsonProvider, advertisingRepositoryProvider);
  }

  public static SendFormApiController_Factory create(
      Provider<FormApiV2Service> formApiServiceProvider,
      Provider<SendSmsShortSignUpUseCase> sendSmsUseCaseProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<FormApiV2ProcessResponseMapper> responseMapperProvider,
      Provider<FormApiV2ProcessErrorMapper> errorMapperProvider, Provider<Gson> gsonProvider,
      Provider<AdvertisingRepository> advertisingRepositoryProvider) {
    return new SendFormApiController_Factory(formApiServiceProvider, sendSmsUseCaseProvider, schedulersProvider, responseMapperProvider, errorMapperProvider, gsonProvider, advertisingRepositoryProvider);
  }

  /**
   * Direct construction path. The caller supplies ready instances, for example a configured Gson,
   * and no provider is touched.
   */
  public static SendFormApiController newSendFormApiController(FormApiV2Service formApiService,
      SendSmsShortSignUpUseCase sendSmsUseCase, SchedulersProvider schedulersProvider,
      FormApiV2ProcessResponseMapper responseMapper, FormApiV2ProcessErrorMapper errorMapper,
      Gson gson, AdvertisingRepository advertisingRepository) {
    return new SendFormApiController(formApiService, sendSmsUseCase, schedulersProvider, responseMapper, errorMapper, gson, advertisingRepository);
  }

  public static SendFormApiController provideInstance(
      Provider<FormApiV2Service> formApiServiceProvider,
      Provider<SendSmsShortSignUpUseCase> sendSmsUseCaseProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<FormApiV2ProcessResponseMapper> responseMapperProvider,
      Provider<FormApiV2ProcessErrorMapper> errorMapperProvider, Provider<Gson> gsonProvider,
      Provider<AdvertisingRepository> advertisingRepositoryProvider) {
    // Resolution order is service, send use case, schedulers, response mapper, error mapper, Gson,
    // advertising repository. If the fourth provider throws, only the first three have been asked
    // and no controller is built. A fresh controller is returned on every successful call.
    return new SendFormApiController(formApiServiceProvider.get(), sendSmsUseCaseProvider.get(), schedulersProvider.get(), responseMapperProvider.get(), errorMapperProvider.get(), gsonProvider.get(), advertisingRepositoryProvider.get());
  }
}
