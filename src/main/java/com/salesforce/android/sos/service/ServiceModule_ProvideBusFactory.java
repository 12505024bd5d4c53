/*
 * Exposes provideBus as a factory; each get builds a new EventBus with the module's settings and
 * throws if the result is null, and this class keeps no cached instance.
 */
package com.salesforce.android.sos.service;

import dagger2.internal.Factory;

import de.greenrobot.event.EventBus;

public final class ServiceModule_ProvideBusFactory implements Factory<EventBus> {
  private final ServiceModule module;

  public ServiceModule_ProvideBusFactory(ServiceModule module) {  
    this.module = module;
  }

  @Override
  public EventBus get() {  
    EventBus provided = module.provideBus();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<EventBus> create(ServiceModule module) {  
    return new ServiceModule_ProvideBusFactory(module);
  }
}
