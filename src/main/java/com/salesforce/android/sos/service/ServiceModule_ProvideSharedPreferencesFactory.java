/*
 * Resolves a context from its provider on each get and asks the module for the private sos_state
 * preferences, so every caller shares the same stored values; a null result throws.
 */
package com.salesforce.android.sos.service;

import android.content.Context;
import android.content.SharedPreferences;

import dagger2.internal.Factory;

import javax.inject.Provider;

public final class ServiceModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final ServiceModule module;
  private final Provider<Context> contextProvider;

  public ServiceModule_ProvideSharedPreferencesFactory(ServiceModule module,
      Provider<Context> contextProvider) {  
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {  
    // The context lookup happens per call, because this factory keeps no reference to the
    // preferences object.
    SharedPreferences provided = module.provideSharedPreferences(contextProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<SharedPreferences> create(ServiceModule module,
      Provider<Context> contextProvider) {  
    return new ServiceModule_ProvideSharedPreferencesFactory(module, contextProvider);
  }
}
