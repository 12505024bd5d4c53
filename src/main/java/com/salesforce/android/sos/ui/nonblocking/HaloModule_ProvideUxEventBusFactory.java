/*
 * Supplies the halo event bus by calling HaloModule's provideUxEventBus on each get(); whether
 * every caller gets the same bus depends on the module.
 */
package com.salesforce.android.sos.ui.nonblocking;

import dagger2.internal.Factory;
import de.greenrobot.event.EventBus;

public final class HaloModule_ProvideUxEventBusFactory implements Factory<EventBus> {
  private final HaloModule module;

  public HaloModule_ProvideUxEventBusFactory(HaloModule module) {
    this.module = module;
  }

  @Override
  public EventBus get() {
    EventBus provided = module.provideUxEventBus();
    // A null from the module throws here, so consumers never receive a null bus.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<EventBus> create(HaloModule module) {
    return new HaloModule_ProvideUxEventBusFactory(module);
  }
}
