/*
 * Holds public injector and provider slots for AppQosBroadcaster, LogQosBroadcaster and
 * QosMonitor. Each field is null until something assigns it.
 */
package com.salesforce.android.sos.monitor;

import dagger2.MembersInjector;

import javax.inject.Provider;

/**
 * Holds the injectors and providers for the package's injectable types.
 */
@SuppressWarnings("all")
public final class DaggerServiceComponent_PackageProxy {
  /**
   * Each type has a pair of slots: an injector that sets fields on an existing object and a
   * provider that returns whole instances.
   */
  public MembersInjector<AppQosBroadcaster> appQosBroadcasterMembersInjector;

  public Provider<AppQosBroadcaster> appQosBroadcasterProvider;

  public MembersInjector<LogQosBroadcaster> logQosBroadcasterMembersInjector;

  public Provider<LogQosBroadcaster> logQosBroadcasterProvider;

  public MembersInjector<QosMonitor> qosMonitorMembersInjector;

  public Provider<QosMonitor> qosMonitorProvider;
}
