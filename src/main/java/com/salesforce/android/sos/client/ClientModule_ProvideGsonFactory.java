/*
 * Adapts ClientModule.provideGson to the Factory interface. Each get() calls the module again,
 * which builds a new GsonBuilder configuration each time.
 */
package com.salesforce.android.sos.client;

import com.google.gson.Gson;

import dagger2.internal.Factory;

import java.util.Objects;

public final class ClientModule_ProvideGsonFactory implements Factory<Gson> {
  private final ClientModule module;

  public ClientModule_ProvideGsonFactory(ClientModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return Objects.requireNonNull(
        module.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Gson> create(ClientModule module) {
    return new ClientModule_ProvideGsonFactory(module);
  }
}
