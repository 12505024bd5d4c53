/*
 * Wraps HaloModule.provideContext as a Factory for the Context passed to the halo, button and
 * Agent view factories; a null Context from the module fails here with a NullPointerException when
 * it is first requested.
 */
package com.salesforce.android.sos.ui.nonblocking;

import android.content.Context;

import dagger2.internal.Factory;

import java.util.Objects;

public final class HaloModule_ProvideContextFactory implements Factory<Context> {
  private final HaloModule module;

  public HaloModule_ProvideContextFactory(HaloModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return Objects.requireNonNull(
        module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(HaloModule module) {
    return new HaloModule_ProvideContextFactory(module);
  }
}
