/*
 * Supplies a ConnectionStrength for dependency injection: each get call fetches a
 * ConnectionMonitor from its provider and passes it to the module's provideConnectionStrength
 * method.
 */
package com.salesforce.android.sos.monitor;

import dagger2.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class MonitorModule_ProvideConnectionStrengthFactory implements Factory<ConnectionStrength> {
  private final MonitorModule module;

  private final Provider<ConnectionMonitor> monitorProvider;

  public MonitorModule_ProvideConnectionStrengthFactory(MonitorModule module,
      Provider<ConnectionMonitor> monitorProvider) {
    this.module = module;
    this.monitorProvider = monitorProvider;
  }

  @Override
  public ConnectionStrength get() {
    // A null result from the module throws NullPointerException with this message rather than
    // reaching the caller.
    return Objects.requireNonNull(module.provideConnectionStrength(monitorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConnectionStrength> create(MonitorModule module,
      Provider<ConnectionMonitor> monitorProvider) {
    return new MonitorModule_ProvideConnectionStrengthFactory(module, monitorProvider);
  }
}
