/*
 * Builds SavePersonalDataMetadataUseCase from a FormApiV1Service provider and a SchedulersProvider
 * provider, the same inputs the metadata-reading use case gets but without a mapper. get resolves
 * both providers through provideInstance each time it is called.
 */
package com.tordedor.domain.profile.authenticated.personaldata;

import com.tordedor.data.profile.nonauthenticated.formapi.v1.FormApiV1Service;
import com.tordedor.domain.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavePersonalDataMetadataUseCase_Factory implements Factory<SavePersonalDataMetadataUseCase> {
  public final Provider<FormApiV1Service> formApiV1ServiceProvider;

  /**
   * Despite its name, this field holds a Provider of SchedulersProvider, so
   * schedulersProvider.get() yields a SchedulersProvider instance.
   */
  public final Provider<SchedulersProvider> schedulersProvider;

  public SavePersonalDataMetadataUseCase_Factory(
      Provider<FormApiV1Service> formApiV1ServiceProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.formApiV1ServiceProvider = formApiV1ServiceProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public SavePersonalDataMetadataUseCase get() {
    return provideInstance(formApiV1ServiceProvider, schedulersProvider);
  }

  public static SavePersonalDataMetadataUseCase_Factory create(
      Provider<FormApiV1Service> formApiV1ServiceProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new SavePersonalDataMetadataUseCase_Factory(formApiV1ServiceProvider, schedulersProvider);
  }

  public static SavePersonalDataMetadataUseCase newSavePersonalDataMetadataUseCase(
      FormApiV1Service formApiV1Service, SchedulersProvider schedulersProvider) {
    return new SavePersonalDataMetadataUseCase(formApiV1Service, schedulersProvider);
  }

  public static SavePersonalDataMetadataUseCase provideInstance(
      Provider<FormApiV1Service> formApiV1ServiceProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    // Each call builds a new use case; the service provider is asked first, then the schedulers
    // provider.
    return new SavePersonalDataMetadataUseCase(
        formApiV1ServiceProvider.get(), schedulersProvider.get());
  }
}
