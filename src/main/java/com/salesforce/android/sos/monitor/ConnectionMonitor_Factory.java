/*
 * Builds a ConnectionMonitor by passing a SosConfiguration from its provider to the constructor,
 * which reads the three thresholds. It then hands the monitor to the members injector to set every
 * injected field.
 */
package com.salesforce.android.sos.monitor;

import com.salesforce.android.sos.api.SosConfiguration;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

import javax.inject.Provider;

public final class ConnectionMonitor_Factory implements Factory<ConnectionMonitor> {
  private final MembersInjector<ConnectionMonitor> connectionMonitorMembersInjector;

  private final Provider<SosConfiguration> sosConfigurationProvider;

  public ConnectionMonitor_Factory(
      MembersInjector<ConnectionMonitor> connectionMonitorMembersInjector,
      Provider<SosConfiguration> sosConfigurationProvider) {
    this.connectionMonitorMembersInjector = connectionMonitorMembersInjector;
    this.sosConfigurationProvider = sosConfigurationProvider;
  }

  @Override
  public ConnectionMonitor get() {
    // Only the configuration can be used inside the constructor, because fields such as the bus
    // and handler stay null until the next line. setup() must run after injection. The factory
    // keeps no instance, so each get() builds a new monitor.
    ConnectionMonitor monitor = new ConnectionMonitor(sosConfigurationProvider.get());
    connectionMonitorMembersInjector.injectMembers(monitor);
    return monitor;
  }

  public static Factory<ConnectionMonitor> create(
      MembersInjector<ConnectionMonitor> connectionMonitorMembersInjector,
      Provider<SosConfiguration> sosConfigurationProvider) {
    return new ConnectionMonitor_Factory(connectionMonitorMembersInjector, sosConfigurationProvider);
  }
}
