/*
 * Supplies WaitingForCupisCorrectStatusUseCase objects to Dagger from five dependency providers
 * held in final fields. The constructor and create only store the providers. get passes those
 * fields to the static provideInstance, which resolves each provider once and calls the use case
 * constructor, so every get returns a newly built object. newWaitingForCupisCorrectStatusUseCase
 * skips the providers and takes already resolved dependencies. The fields are set once and never
 * change, so one factory can serve any number of get calls.
 */
package com.tordedor.domain.cupis;

import com.tordedor.data.common.AdvertisingRepository;
import com.tordedor.data.profile.authenticated.cupis.CupisService;
import com.tordedor.data.profile.nonauthenticated.formapi.v2.FormApiV2Service;
import com.tordedor.domain.SchedulersProvider;
import com.tordedor.domain.profile.nonauthenticated.formapi.v2.mappers.FormApiV2ProcessResponseMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WaitingForCupisCorrectStatusUseCase_Factory implements Factory<WaitingForCupisCorrectStatusUseCase> {
  /**
   * Providers are held unresolved, and nothing is fetched from them until get runs, so building
   * the factory does not build its dependencies.
   */
  public final Provider<CupisService> cupisServiceProvider;

  public final Provider<FormApiV2Service> formApiV2ServiceProvider;

  public final Provider<SchedulersProvider> schedulersProvider;

  public final Provider<FormApiV2ProcessResponseMapper> formApiV2ProcessResponseMapperProvider;

  public final Provider<AdvertisingRepository> advertisingRepositoryProvider;

  /**
   * Stores the five providers as given without checking them, so a null provider fails only later,
   * when get calls it.
   */
  public WaitingForCupisCorrectStatusUseCase_Factory(Provider<CupisService> cupisServiceProvider,
      Provider<FormApiV2Service> formApiV2ServiceProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<FormApiV2ProcessResponseMapper> formApiV2ProcessResponseMapperProvider,
      Provider<AdvertisingRepository> advertisingRepositoryProvider) {
    this.cupisServiceProvider = cupisServiceProvider;
    this.formApiV2ServiceProvider = formApiV2ServiceProvider;
    this.schedulersProvider = schedulersProvider;
    this.formApiV2ProcessResponseMapperProvider = formApiV2ProcessResponseMapperProvider;
    this.advertisingRepositoryProvider = advertisingRepositoryProvider;
  }

  @Override
  public WaitingForCupisCorrectStatusUseCase get() {
    // Delegates to the static method with its own fields, so both the instance path and the static
    // path share one construction routine.
    return provideInstance(cupisServiceProvider, formApiV2ServiceProvider, schedulersProvider, formApiV2ProcessResponseMapperProvider, advertisingRepositoryProvider);
  }

  public static WaitingForCupisCorrectStatusUseCase provideInstance(
      Provider<CupisService> cupisServiceProvider,
      Provider<FormApiV2Service> formApiV2ServiceProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<FormApiV2ProcessResponseMapper> formApiV2ProcessResponseMapperProvider,
      Provider<AdvertisingRepository> advertisingRepositoryProvider) {
    // Arguments are positional and follow the use case constructor's parameter order. For example,
    // two get calls resolve each of the five providers twice and yield two distinct use case
    // objects.
    return new WaitingForCupisCorrectStatusUseCase(cupisServiceProvider.get(), formApiV2ServiceProvider.get(), schedulersProvider.get(), formApiV2ProcessResponseMapperProvider.get(), advertisingRepositoryProvider.get());
  }

  public static WaitingForCupisCorrectStatusUseCase_Factory create(
      Provider<CupisService> cupisServiceProvider,
      Provider<FormApiV2Service> formApiV2ServiceProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<FormApiV2ProcessResponseMapper> formApiV2ProcessResponseMapperProvider,
      Provider<AdvertisingRepository> advertisingRepositoryProvider) {
    // Only wraps the providers and resolves none of them, so no dependency is requested until the
    // first get.
    return new WaitingForCupisCorrectStatusUseCase_Factory(cupisServiceProvider, formApiV2ServiceProvider, schedulersProvider, formApiV2ProcessResponseMapperProvider, advertisingRepositoryProvider);
  }

  public static WaitingForCupisCorrectStatusUseCase newWaitingForCupisCorrectStatusUseCase(
      CupisService cupisService, FormApiV2Service formApiV2Service,
      SchedulersProvider schedulersProvider,
      FormApiV2ProcessResponseMapper formApiV2ProcessResponseMapper,
      AdvertisingRepository advertisingRepository) {
    // Takes resolved objects directly and calls the same constructor, for callers that already
    // hold the dependencies rather than providers.
    return new WaitingForCupisCorrectStatusUseCase(cupisService, formApiV2Service, schedulersProvider, formApiV2ProcessResponseMapper, advertisingRepository);
  }
}
