/*
 * Adapts ScreenModule's provideDefaultDisplay method to a Factory: each get call fetches a
 * Context, asks the module for the display, and refuses a null result.
 */
package com.salesforce.android.sos.screen;

import android.content.Context;
import android.view.Display;

import dagger2.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class ScreenModule_ProvideDefaultDisplayFactory implements Factory<Display> {
  private final ScreenModule module;
  private final Provider<Context> contextProvider;

  public ScreenModule_ProvideDefaultDisplayFactory(
      ScreenModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Display get() {
    Display display = module.provideDefaultDisplay(contextProvider.get());
    // A null display fails here with NullPointerException rather than reaching
    // DisplaySizeTracker's constructor.
    Objects.requireNonNull(display, "Cannot return null from a non-@Nullable @Provides method");
    return display;
  }

  public static Factory<Display> create(
      ScreenModule module, Provider<Context> contextProvider) {
    return new ScreenModule_ProvideDefaultDisplayFactory(module, contextProvider);
  }
}
