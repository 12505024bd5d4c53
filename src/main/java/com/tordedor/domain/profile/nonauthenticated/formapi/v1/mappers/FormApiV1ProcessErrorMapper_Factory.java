/*
 * Builds FormApiV1ProcessErrorMapper objects for Dagger. create wraps a Gson provider in this
 * factory. Each get() then draws a Gson from that provider and passes it to a new mapper.
 * newFormApiV1ProcessErrorMapper skips the provider when a Gson is already at hand.
 */
package com.tordedor.domain.profile.nonauthenticated.formapi.v1.mappers;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FormApiV1ProcessErrorMapper_Factory implements Factory<FormApiV1ProcessErrorMapper> {
  public final Provider<Gson> gsonProvider;

  public FormApiV1ProcessErrorMapper_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public FormApiV1ProcessErrorMapper get() {
    return provideInstance(gsonProvider);
  }

  public static FormApiV1ProcessErrorMapper_Factory create(Provider<Gson> gsonProvider) {
    return new FormApiV1ProcessErrorMapper_Factory(gsonProvider);
  }

  public static FormApiV1ProcessErrorMapper newFormApiV1ProcessErrorMapper(Gson gson) {
    return new FormApiV1ProcessErrorMapper(gson);
  }

  public static FormApiV1ProcessErrorMapper provideInstance(Provider<Gson> gsonProvider) {
    // The provider is asked again on every call, so whether mappers share one Gson depends only on
    // how Gson is bound.
    return new FormApiV1ProcessErrorMapper(gsonProvider.get());
  }
}
