/*
 * Supplies the publisher executor by calling CaptureModule.provideExecutor, which builds a new
 * single-thread executor on every call. The null check turns a null result into
 * NullPointerException.
 */
package com.salesforce.android.sos.capturer;

import dagger2.internal.Factory;

import java.util.concurrent.Executor;

public final class CaptureModule_ProvideExecutorFactory implements Factory<Executor> {
  private final CaptureModule module;

  public CaptureModule_ProvideExecutorFactory(CaptureModule module) {
    this.module = module;
  }

  @Override
  public Executor get() {
    Executor provided = module.provideExecutor();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Executor> create(CaptureModule module) {
    return new CaptureModule_ProvideExecutorFactory(module);
  }
}
