/*
 * Fills MetricWatcher's public mBus and mHandler fields from two providers, calling each provider
 * once per injectMembers call. The static create method only forwards to the constructor.
 */
package com.salesforce.android.sos.lifecycle;

import android.os.Handler;

import dagger2.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class MetricWatcher_MembersInjector implements MembersInjector<MetricWatcher> {
  private final Provider<EventBus> mBusProvider;

  private final Provider<Handler> mHandlerProvider;

  public MetricWatcher_MembersInjector(
      Provider<EventBus> mBusProvider, Provider<Handler> mHandlerProvider) {
    this.mBusProvider = mBusProvider;
    this.mHandlerProvider = mHandlerProvider;
  }

  @Override
  public void injectMembers(MetricWatcher instance) {
    // A null target fails here with a clear NullPointerException, before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The providers are asked again on every injection, so whether watchers share a bus or handler
    // depends on the providers' own scope.
    instance.mBus = mBusProvider.get();
    instance.mHandler = mHandlerProvider.get();
  }

  public static MembersInjector<MetricWatcher> create(
      Provider<EventBus> mBusProvider, Provider<Handler> mHandlerProvider) {
    return new MetricWatcher_MembersInjector(mBusProvider, mHandlerProvider);
  }
}
