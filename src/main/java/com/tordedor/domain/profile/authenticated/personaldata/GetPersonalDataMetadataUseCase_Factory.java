/*
 * Builds GetPersonalDataMetadataUseCase from a FormApiV1Service, a FormApiV1PersonalDataMapper and
 * a SchedulersProvider. The three providers are stored when the factory is made and are resolved
 * only in provideInstance, once for each get. newGetPersonalDataMetadataUseCase is the route for
 * callers that hold resolved instances.
 */
package com.tordedor.domain.profile.authenticated.personaldata;

import com.tordedor.data.profile.nonauthenticated.formapi.v1.FormApiV1Service;
import com.tordedor.domain.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPersonalDataMetadataUseCase_Factory implements Factory<GetPersonalDataMetadataUseCase> {
  public final Provider<FormApiV1Service> formApiV1ServiceProvider;

  public final Provider<FormApiV1PersonalDataMapper> formApiV1PersonalDataMapperProvider;

  public final Provider<SchedulersProvider> schedulersProvider;

  public GetPersonalDataMetadataUseCase_Factory(
      Provider<FormApiV1Service> formApiV1ServiceProvider,
      Provider<FormApiV1PersonalDataMapper> formApiV1PersonalDataMapperProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.formApiV1ServiceProvider = formApiV1ServiceProvider;
    this.formApiV1PersonalDataMapperProvider = formApiV1PersonalDataMapperProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public GetPersonalDataMetadataUseCase get() {
    // Delegating to provideInstance keeps one construction path for both this instance method and
    // static callers that hold the providers.
    return provideInstance(
        formApiV1ServiceProvider, formApiV1PersonalDataMapperProvider, schedulersProvider);
  }

  public static GetPersonalDataMetadataUseCase_Factory create(
      Provider<FormApiV1Service> formApiV1ServiceProvider,
      Provider<FormApiV1PersonalDataMapper> formApiV1PersonalDataMapperProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new GetPersonalDataMetadataUseCase_Factory(
        formApiV1ServiceProvider, formApiV1PersonalDataMapperProvider, schedulersProvider);
  }

  /**
   * Takes ready instances in constructor order: service, then mapper, then schedulers; no provider
   * is consulted.
   */
  public static GetPersonalDataMetadataUseCase newGetPersonalDataMetadataUseCase(
      FormApiV1Service formApiV1Service,
      FormApiV1PersonalDataMapper formApiV1PersonalDataMapper,
      SchedulersProvider schedulersProvider) {
    return new GetPersonalDataMetadataUseCase(
        formApiV1Service, formApiV1PersonalDataMapper, schedulersProvider);
  }

  public static GetPersonalDataMetadataUseCase provideInstance(
      Provider<FormApiV1Service> formApiV1ServiceProvider,
      Provider<FormApiV1PersonalDataMapper> formApiV1PersonalDataMapperProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    // Dependencies are resolved at call time and never cached in fields, so two get calls can
    // yield use cases with different collaborators if the providers return new objects.
    return new GetPersonalDataMetadataUseCase(
        formApiV1ServiceProvider.get(), formApiV1PersonalDataMapperProvider.get(),
        schedulersProvider.get());
  }
}
