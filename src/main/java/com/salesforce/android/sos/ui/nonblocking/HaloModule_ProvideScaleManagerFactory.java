/*
 * Supplies the ScaleManager by calling HaloModule's provideScaleManager on each get() and passing
 * on what it returns.
 */
package com.salesforce.android.sos.ui.nonblocking;

import com.salesforce.android.sos.screen.ScaleManager;
import dagger2.internal.Factory;

public final class HaloModule_ProvideScaleManagerFactory implements Factory<ScaleManager> {
  private final HaloModule module;

  public HaloModule_ProvideScaleManagerFactory(HaloModule module) {
    this.module = module;
  }

  @Override
  public ScaleManager get() {
    ScaleManager provided = module.provideScaleManager();
    // A null from the module becomes a NullPointerException here instead of reaching an injected
    // field.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ScaleManager> create(HaloModule module) {
    return new HaloModule_ProvideScaleManagerFactory(module);
  }
}
