/*
 * Resolves a context and the configuration from their providers on each get and passes both to
 * provideTypeface, which returns the default face when no asset font path is configured and loads
 * the font from assets otherwise.
 */
package com.salesforce.android.sos.service;

import android.content.Context;
import android.graphics.Typeface;

import com.salesforce.android.sos.api.SosConfiguration;

import dagger2.internal.Factory;

import javax.inject.Provider;

public final class ServiceModule_ProvideTypefaceFactory implements Factory<Typeface> {
  private final ServiceModule module;
  private final Provider<Context> contextProvider;
  private final Provider<SosConfiguration> configurationProvider;

  public ServiceModule_ProvideTypefaceFactory(ServiceModule module,
      Provider<Context> contextProvider,
      Provider<SosConfiguration> configurationProvider) {  
    this.module = module;
    this.contextProvider = contextProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public Typeface get() {  
    // Nothing is cached, so a configured font is loaded from assets again on every request; for
    // example, two injections of Typeface read the asset twice.
    Typeface provided = module.provideTypeface(contextProvider.get(), configurationProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Typeface> create(ServiceModule module,
      Provider<Context> contextProvider,
      Provider<SosConfiguration> configurationProvider) {  
    return new ServiceModule_ProvideTypefaceFactory(module, contextProvider, configurationProvider);
  }
}
