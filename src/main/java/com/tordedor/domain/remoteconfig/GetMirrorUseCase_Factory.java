/*
 * Creates GetMirrorUseCase from a MirrorGettingService and a Gson, both fetched from stored
 * providers. get() defers to provideInstance, which resolves the service and then Gson and returns
 * a new use case on each call. newGetMirrorUseCase takes both values already resolved.
 */
package com.tordedor.domain.remoteconfig;

import com.google.gson.Gson;
import com.tordedor.data.remoteconfig.MirrorGettingService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMirrorUseCase_Factory implements Factory<GetMirrorUseCase> {
  public final Provider<MirrorGettingService> mirrorGettingServiceProvider;

  public final Provider<Gson> gsonProvider;

  public GetMirrorUseCase_Factory(Provider<MirrorGettingService> mirrorGettingServiceProvider,
      Provider<Gson> gsonProvider) {
    this.mirrorGettingServiceProvider = mirrorGettingServiceProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GetMirrorUseCase get() {
    return provideInstance(mirrorGettingServiceProvider, gsonProvider);
  }

  /**
   * Returns a new factory that wraps the given providers, and neither provider is resolved at this
   * point.
   */
  public static GetMirrorUseCase_Factory create(
      Provider<MirrorGettingService> mirrorGettingServiceProvider, Provider<Gson> gsonProvider) {
    return new GetMirrorUseCase_Factory(mirrorGettingServiceProvider, gsonProvider);
  }

  public static GetMirrorUseCase newGetMirrorUseCase(MirrorGettingService mirrorGettingService,
      Gson gson) {
    return new GetMirrorUseCase(mirrorGettingService, gson);
  }

  /**
   * Nothing checks the providers for null, so a null one causes a NullPointerException here.
   */
  public static GetMirrorUseCase provideInstance(
      Provider<MirrorGettingService> mirrorGettingServiceProvider, Provider<Gson> gsonProvider) {
    return new GetMirrorUseCase(mirrorGettingServiceProvider.get(), gsonProvider.get());
  }
}
