/*
 * Sets the EventBus field of an AVAudioLevelListener from a Provider. The factory calls
 * injectMembers right after construction, so the listener has a bus to post its averaged levels to
 * before any audio update arrives.
 */
package com.salesforce.android.sos.av;

import dagger2.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class AVAudioLevelListener_MembersInjector implements MembersInjector<AVAudioLevelListener> {
  private final Provider<EventBus> mBusProvider;

  public AVAudioLevelListener_MembersInjector(Provider<EventBus> mBusProvider) {  
    this.mBusProvider = mBusProvider;
  }

  @Override
  public void injectMembers(AVAudioLevelListener instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again, so the listener gets whatever bus the provider
    // returns at that moment.
    instance.mBus = mBusProvider.get();
  }

  public static MembersInjector<AVAudioLevelListener> create(Provider<EventBus> mBusProvider) {  
    return new AVAudioLevelListener_MembersInjector(mBusProvider);
  }
}
