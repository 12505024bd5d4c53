/*
 * Fills a QosMonitor's two public injected fields, the log broadcaster and the app broadcaster, by
 * calling get on the matching provider for each field on every injectMembers call. The monitor
 * must already exist; QosMonitor_Factory constructs it before calling here.
 */
package com.salesforce.android.sos.monitor;

import dagger2.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class QosMonitor_MembersInjector implements MembersInjector<QosMonitor> {
  private final Provider<LogQosBroadcaster> mQosLogMonitorProvider;

  private final Provider<AppQosBroadcaster> mAppQosBroadcasterProvider;

  public QosMonitor_MembersInjector(Provider<LogQosBroadcaster> mQosLogMonitorProvider,
      Provider<AppQosBroadcaster> mAppQosBroadcasterProvider) {
    this.mQosLogMonitorProvider = mQosLogMonitorProvider;
    this.mAppQosBroadcasterProvider = mAppQosBroadcasterProvider;
  }

  @Override
  public void injectMembers(QosMonitor instance) {
    // A null instance fails at once with NullPointerException, before either provider is asked for
    // a value.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.mQosLogMonitor = mQosLogMonitorProvider.get();
    instance.mAppQosBroadcaster = mAppQosBroadcasterProvider.get();
  }

  public static MembersInjector<QosMonitor> create(
      Provider<LogQosBroadcaster> mQosLogMonitorProvider,
      Provider<AppQosBroadcaster> mAppQosBroadcasterProvider) {
    return new QosMonitor_MembersInjector(mQosLogMonitorProvider, mAppQosBroadcasterProvider);
  }
}
