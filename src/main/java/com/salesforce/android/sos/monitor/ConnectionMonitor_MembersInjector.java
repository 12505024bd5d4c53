/*
 * Sets each of the nine injected fields of a ConnectionMonitor from its own provider once the
 * factory has built the object. The monitor's setup(), teardown() and event handlers all use these
 * fields, so none of them may run on an instance that has not gone through injectMembers.
 */
package com.salesforce.android.sos.monitor;

import android.content.Context;
import android.os.Handler;

import com.salesforce.android.sos.av.AVPublisherManager;
import com.salesforce.android.sos.lifecycle.Lifecycle;
import com.salesforce.android.sos.provider.AVProvider;

import dagger2.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class ConnectionMonitor_MembersInjector
    implements MembersInjector<ConnectionMonitor> {
  private final Provider<EventBus> mBusProvider;

  private final Provider<AVPublisherManager> mPublisherManagerProvider;

  private final Provider<AVProvider> mProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<VideoStatsAggregator> mAggregatorProvider;

  private final Provider<Lifecycle> mLifecycleProvider;

  private final Provider<StatsListener> mStatsListenerProvider;

  private final Provider<QosMonitor> mQosMonitorProvider;

  private final Provider<Handler> mHandlerProvider;

  /**
   * Only the providers are stored here; no dependency is resolved until injectMembers runs.
   */
  public ConnectionMonitor_MembersInjector(
      Provider<EventBus> mBusProvider,
      Provider<AVPublisherManager> mPublisherManagerProvider,
      Provider<AVProvider> mProvider,
      Provider<Context> mContextProvider,
      Provider<VideoStatsAggregator> mAggregatorProvider,
      Provider<Lifecycle> mLifecycleProvider,
      Provider<StatsListener> mStatsListenerProvider,
      Provider<QosMonitor> mQosMonitorProvider,
      Provider<Handler> mHandlerProvider) {
    this.mBusProvider = mBusProvider;
    this.mPublisherManagerProvider = mPublisherManagerProvider;
    this.mProvider = mProvider;
    this.mContextProvider = mContextProvider;
    this.mAggregatorProvider = mAggregatorProvider;
    this.mLifecycleProvider = mLifecycleProvider;
    this.mStatsListenerProvider = mStatsListenerProvider;
    this.mQosMonitorProvider = mQosMonitorProvider;
    this.mHandlerProvider = mHandlerProvider;
  }

  @Override
  public void injectMembers(ConnectionMonitor instance) {
    // A null instance fails right away with a NullPointerException instead of leaving the caller
    // with a monitor that was never injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is called once per injection. The order of these assignments does not affect
    // the monitor, because setting a public field calls none of its methods.
    instance.mBus = mBusProvider.get();
    instance.mPublisherManager = mPublisherManagerProvider.get();
    instance.mProvider = mProvider.get();
    instance.mContext = mContextProvider.get();
    // setup() registers this aggregator as a video listener, and the network-test subscriber sends
    // its video stats straight to it.
    instance.mAggregator = mAggregatorProvider.get();
    instance.mLifecycle = mLifecycleProvider.get();
    instance.mStatsListener = mStatsListenerProvider.get();
    instance.mQosMonitor = mQosMonitorProvider.get();
    // The monitor posts its five-second repeating ConnectionStrengthEvent to this handler and
    // removes it from the same handler once the strength is no longer poor.
    instance.mHandler = mHandlerProvider.get();
  }

  /**
   * Passes the providers unchanged to the constructor.
   */
  public static MembersInjector<ConnectionMonitor> create(
      Provider<EventBus> mBusProvider,
      Provider<AVPublisherManager> mPublisherManagerProvider,
      Provider<AVProvider> mProvider,
      Provider<Context> mContextProvider,
      Provider<VideoStatsAggregator> mAggregatorProvider,
      Provider<Lifecycle> mLifecycleProvider,
      Provider<StatsListener> mStatsListenerProvider,
      Provider<QosMonitor> mQosMonitorProvider,
      Provider<Handler> mHandlerProvider) {
    return new ConnectionMonitor_MembersInjector(
        mBusProvider,
        mPublisherManagerProvider,
        mProvider,
        mContextProvider,
        mAggregatorProvider,
        mLifecycleProvider,
        mStatsListenerProvider,
        mQosMonitorProvider,
        mHandlerProvider);
  }
}
