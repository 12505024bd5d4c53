/*
 * Sets the EventBus field on an AVPublisherListener from a Provider. A null instance raises
 * NullPointerException before anything is fetched; otherwise the provider is queried once per
 * injection.
 */
package com.salesforce.android.sos.av;

import dagger2.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class AVPublisherListener_MembersInjector implements MembersInjector<AVPublisherListener> {
  private final Provider<EventBus> mBusProvider;

  public AVPublisherListener_MembersInjector(Provider<EventBus> mBusProvider) {  
    this.mBusProvider = mBusProvider;
  }

  @Override
  public void injectMembers(AVPublisherListener instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBus = mBusProvider.get();
  }

  public static MembersInjector<AVPublisherListener> create(Provider<EventBus> mBusProvider) {  
    return new AVPublisherListener_MembersInjector(mBusProvider);
  }
}
