/*
 * Supplies a Handler by calling CaptureModule.provideHandler, which creates a new main-looper
 * Handler on every get. A null result becomes NullPointerException.
 */
package com.salesforce.android.sos.capturer;

import android.os.Handler;

import dagger2.internal.Factory;

public final class CaptureModule_ProvideHandlerFactory implements Factory<Handler> {
  private final CaptureModule module;

  public CaptureModule_ProvideHandlerFactory(CaptureModule module) {
    this.module = module;
  }

  @Override
  public Handler get() {
    Handler provided = module.provideHandler();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Handler> create(CaptureModule module) {
    return new CaptureModule_ProvideHandlerFactory(module);
  }
}
