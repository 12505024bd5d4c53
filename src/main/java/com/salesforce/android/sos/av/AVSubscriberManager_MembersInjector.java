/*
 * Fills the seven field-injected dependencies of AVSubscriberManager, one provider per field,
 * after the factory has run its constructor. The AVProvider is absent here because the constructor
 * takes it. The constructor reads none of these fields, so setting them afterward is enough. They
 * must all be set before setup() registers the manager on the bus, since the event handlers read
 * the configuration, the lifecycle and the listeners.
 */
package com.salesforce.android.sos.av;

import android.content.Context;

import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.lifecycle.Lifecycle;

import dagger2.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class AVSubscriberManager_MembersInjector
    implements MembersInjector<AVSubscriberManager> {
  private final Provider<EventBus> mBusProvider;

  private final Provider<SosConfiguration> mConfigurationProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<Lifecycle> mLifecycleProvider;

  private final Provider<AVAudioLevelListener> mAudioLevelListenerProvider;

  private final Provider<AVSubscriberListener> mSubscriberListenerProvider;

  private final Provider<AVVideoListener> mVideoListenerProvider;

  public AVSubscriberManager_MembersInjector(
      Provider<EventBus> mBusProvider,
      Provider<SosConfiguration> mConfigurationProvider,
      Provider<Context> mContextProvider,
      Provider<Lifecycle> mLifecycleProvider,
      Provider<AVAudioLevelListener> mAudioLevelListenerProvider,
      Provider<AVSubscriberListener> mSubscriberListenerProvider,
      Provider<AVVideoListener> mVideoListenerProvider) {
    this.mBusProvider = mBusProvider;
    this.mConfigurationProvider = mConfigurationProvider;
    this.mContextProvider = mContextProvider;
    this.mLifecycleProvider = mLifecycleProvider;
    this.mAudioLevelListenerProvider = mAudioLevelListenerProvider;
    this.mSubscriberListenerProvider = mSubscriberListenerProvider;
    this.mVideoListenerProvider = mVideoListenerProvider;
  }

  @Override
  public void injectMembers(AVSubscriberManager instance) {
    // A null target throws NullPointerException before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBus = mBusProvider.get();
    instance.mConfiguration = mConfigurationProvider.get();
    instance.mContext = mContextProvider.get();
    instance.mLifecycle = mLifecycleProvider.get();
    // Each listener is fetched once per injection and then reused for every subscriber this
    // manager creates.
    instance.mAudioLevelListener = mAudioLevelListenerProvider.get();
    instance.mSubscriberListener = mSubscriberListenerProvider.get();
    instance.mVideoListener = mVideoListenerProvider.get();
  }

  /**
   * Static creator that mirrors the constructor and keeps the arguments in the same order.
   */
  public static MembersInjector<AVSubscriberManager> create(
      Provider<EventBus> mBusProvider,
      Provider<SosConfiguration> mConfigurationProvider,
      Provider<Context> mContextProvider,
      Provider<Lifecycle> mLifecycleProvider,
      Provider<AVAudioLevelListener> mAudioLevelListenerProvider,
      Provider<AVSubscriberListener> mSubscriberListenerProvider,
      Provider<AVVideoListener> mVideoListenerProvider) {
    return new AVSubscriberManager_MembersInjector(
        mBusProvider,
        mConfigurationProvider,
        mContextProvider,
        mLifecycleProvider,
        mAudioLevelListenerProvider,
        mSubscriberListenerProvider,
        mVideoListenerProvider);
  }
}
