/*
 * Wraps HttpModule.provideGson as a dagger2 Factory. Each get() asks the module again and rejects
 * a null result with a NullPointerException, since the binding is not marked @Nullable.
 */
package com.salesforce.android.sos.http;

import com.google.gson.Gson;

import dagger2.internal.Factory;

public final class HttpModule_ProvideGsonFactory implements Factory<Gson> {
  private final HttpModule module;

  public HttpModule_ProvideGsonFactory(HttpModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    Gson provided = module.provideGson();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Gson> create(HttpModule module) {
    return new HttpModule_ProvideGsonFactory(module);
  }
}
