/*
 * Fills the injected fields of a NetworkCheckManager: the event bus is resolved once per
 * injection, while the NetworkCheck provider itself is handed over so the manager can obtain a
 * check each time it starts one.
 */
package com.salesforce.android.sos.networkcheck;

import dagger2.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class NetworkCheckManager_MembersInjector
    implements MembersInjector<NetworkCheckManager> {
  private final Provider<EventBus> mBusProvider;

  private final Provider<NetworkCheck> mTestProvider;

  public NetworkCheckManager_MembersInjector(
      Provider<EventBus> mBusProvider, Provider<NetworkCheck> mTestProvider) {
    this.mBusProvider = mBusProvider;
    this.mTestProvider = mTestProvider;
  }

  @Override
  public void injectMembers(NetworkCheckManager instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBus = mBusProvider.get();
    // The provider, not a resolved NetworkCheck, is stored; startTest calls get on it for every
    // run.
    instance.mTestProvider = mTestProvider;
  }

  public static MembersInjector<NetworkCheckManager> create(
      Provider<EventBus> mBusProvider, Provider<NetworkCheck> mTestProvider) {
    return new NetworkCheckManager_MembersInjector(mBusProvider, mTestProvider);
  }
}
