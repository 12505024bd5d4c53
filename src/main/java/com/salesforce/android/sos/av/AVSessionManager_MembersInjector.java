/*
 * Fills the four injected public fields of an AVSessionManager from providers supplied at
 * construction. Each injectMembers call asks every provider for a value, so whether instances are
 * shared depends on the providers. Field injection has to follow the constructor, which is why the
 * factory calls this on a freshly built object.
 */
package com.salesforce.android.sos.av;

import android.content.Context;

import com.salesforce.android.sos.provider.AVProvider;

import dagger2.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class AVSessionManager_MembersInjector implements MembersInjector<AVSessionManager> {
  private final Provider<EventBus> mBusProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<AVConnectionListener> mConnectionListenerProvider;

  private final Provider<AVProvider> mProvider;

  public AVSessionManager_MembersInjector(
      Provider<EventBus> mBusProvider,
      Provider<Context> mContextProvider,
      Provider<AVConnectionListener> mConnectionListenerProvider,
      Provider<AVProvider> mProvider) {
    this.mBusProvider = mBusProvider;
    this.mContextProvider = mContextProvider;
    this.mConnectionListenerProvider = mConnectionListenerProvider;
    this.mProvider = mProvider;
  }

  @Override
  public void injectMembers(AVSessionManager instance) {
    // A null target is rejected up front with a NullPointerException, before any field is
    // assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignment order does not matter to the manager, which reads these fields only in setup()
    // and its event handlers.
    instance.mBus = mBusProvider.get();
    instance.mContext = mContextProvider.get();
    instance.mConnectionListener = mConnectionListenerProvider.get();
    instance.mProvider = mProvider.get();
  }

  public static MembersInjector<AVSessionManager> create(
      Provider<EventBus> mBusProvider,
      Provider<Context> mContextProvider,
      Provider<AVConnectionListener> mConnectionListenerProvider,
      Provider<AVProvider> mProvider) {
    return new AVSessionManager_MembersInjector(
        mBusProvider, mContextProvider, mConnectionListenerProvider, mProvider);
  }
}
