/*
 * Sets the two injected fields of an AVConnectionListener, the EventBus and the AgentLeftTimer,
 * from providers. The listener's callbacks and cleanup dereference both fields, so injection must
 * finish before any connection callback arrives.
 */
package com.salesforce.android.sos.av;

import dagger2.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class AVConnectionListener_MembersInjector implements MembersInjector<AVConnectionListener> {
  private final Provider<EventBus> mBusProvider;
  private final Provider<AVConnectionListener.AgentLeftTimer> mAgentLeftTimerProvider;

  public AVConnectionListener_MembersInjector(Provider<EventBus> mBusProvider,
      Provider<AVConnectionListener.AgentLeftTimer> mAgentLeftTimerProvider) {  
    this.mBusProvider = mBusProvider;
    this.mAgentLeftTimerProvider = mAgentLeftTimerProvider;
  }

  @Override
  public void injectMembers(AVConnectionListener instance) {
    // A null instance fails at once with a message, before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBus = mBusProvider.get();
    // Each injection asks the provider for a timer, and the listener's countdown state lives
    // entirely in the instance it receives here.
    instance.mAgentLeftTimer = mAgentLeftTimerProvider.get();
  }

  public static MembersInjector<AVConnectionListener> create(Provider<EventBus> mBusProvider,
      Provider<AVConnectionListener.AgentLeftTimer> mAgentLeftTimerProvider) {  
    return new AVConnectionListener_MembersInjector(mBusProvider, mAgentLeftTimerProvider);
  }
}
