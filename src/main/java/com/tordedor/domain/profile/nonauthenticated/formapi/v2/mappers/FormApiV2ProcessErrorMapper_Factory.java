/*
 * Supplies FormApiV2ProcessErrorMapper instances built around a Gson taken from the stored
 * provider. get() and provideInstance resolve that provider on every call and return a new mapper
 * each time, while newFormApiV2ProcessErrorMapper takes a Gson that is already resolved.
 */
package com.tordedor.domain.profile.nonauthenticated.formapi.v2.mappers;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FormApiV2ProcessErrorMapper_Factory implements Factory<FormApiV2ProcessErrorMapper> {
  public final Provider<Gson> gsonProvider;

  public FormApiV2ProcessErrorMapper_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public FormApiV2ProcessErrorMapper get() {
    return provideInstance(gsonProvider);
  }

  /**
   * This only wraps the provider, and Gson is not resolved until get() runs.
   */
  public static FormApiV2ProcessErrorMapper_Factory create(Provider<Gson> gsonProvider) {
    return new FormApiV2ProcessErrorMapper_Factory(gsonProvider);
  }

  public static FormApiV2ProcessErrorMapper newFormApiV2ProcessErrorMapper(Gson gson) {
    return new FormApiV2ProcessErrorMapper(gson);
  }

  public static FormApiV2ProcessErrorMapper provideInstance(Provider<Gson> gsonProvider) {
    return new FormApiV2ProcessErrorMapper(gsonProvider.get());
  }
}
