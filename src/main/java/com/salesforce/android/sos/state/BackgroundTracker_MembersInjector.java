/*
 * Fills the three public injected fields of a BackgroundTracker from their providers. It reads
 * each provider once per injection.
 */
package com.salesforce.android.sos.state;

import android.os.Handler;

import com.salesforce.android.sos.tracker.ActivitySource;

import dagger2.MembersInjector;

import de.greenrobot.event.EventBus;

import java.util.Objects;

import javax.inject.Provider;

public final class BackgroundTracker_MembersInjector implements MembersInjector<BackgroundTracker> {
  private final Provider<EventBus> mBusProvider;
  private final Provider<ActivitySource> mActivitySourceProvider;
  private final Provider<Handler> mHandlerProvider;
  
  public BackgroundTracker_MembersInjector(Provider<EventBus> mBusProvider, Provider<ActivitySource> mActivitySourceProvider, Provider<Handler> mHandlerProvider) {  
    this.mBusProvider = mBusProvider;
    this.mActivitySourceProvider = mActivitySourceProvider;
    this.mHandlerProvider = mHandlerProvider;
  }

  @Override
  public void injectMembers(BackgroundTracker instance) {  
    // A null instance throws NullPointerException with this message before any provider is asked
    // for a value.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // Every injection calls each provider again, so whether trackers share a bus, activity source
    // or handler depends on how those providers are scoped.
    instance.mBus = mBusProvider.get();
    instance.mActivitySource = mActivitySourceProvider.get();
    instance.mHandler = mHandlerProvider.get();
  }

  /**
   * Static factory that only wraps the constructor, keeping the same three providers.
   */
  public static MembersInjector<BackgroundTracker> create(Provider<EventBus> mBusProvider, Provider<ActivitySource> mActivitySourceProvider, Provider<Handler> mHandlerProvider) {  
    return new BackgroundTracker_MembersInjector(mBusProvider, mActivitySourceProvider, mHandlerProvider);
  }
}
