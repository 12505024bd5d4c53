/*
 * Fills an EventReceiver's sender, scale manager, configuration and service fields from four
 * providers held since construction, and reads each provider again on every injectMembers call.
 */
package com.salesforce.android.sos.signals;

import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.screen.ScaleManager;
import com.salesforce.android.sos.service.SosService;

import dagger2.MembersInjector;

import javax.inject.Provider;

public final class EventReceiver_MembersInjector implements MembersInjector<EventReceiver> {
  private final Provider<SignalSender> mSignalSenderProvider;
  private final Provider<ScaleManager> mScaleManagerProvider;
  private final Provider<SosConfiguration> mConfigurationProvider;
  private final Provider<SosService> mServiceProvider;

  public EventReceiver_MembersInjector(
      Provider<SignalSender> mSignalSenderProvider,
      Provider<ScaleManager> mScaleManagerProvider,
      Provider<SosConfiguration> mConfigurationProvider,
      Provider<SosService> mServiceProvider) {
    this.mSignalSenderProvider = mSignalSenderProvider;
    this.mScaleManagerProvider = mScaleManagerProvider;
    this.mConfigurationProvider = mConfigurationProvider;
    this.mServiceProvider = mServiceProvider;
  }

  @Override
  public void injectMembers(EventReceiver instance) {
    // A null target fails at once with a message, before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in declaration order. If a provider throws, the later fields are left as
    // they were, so a half-injected receiver could fail later in its position or subscription
    // handlers.
    instance.mSignalSender = mSignalSenderProvider.get();
    instance.mScaleManager = mScaleManagerProvider.get();
    instance.mConfiguration = mConfigurationProvider.get();
    instance.mService = mServiceProvider.get();
  }

  /**
   * This static helper does the same as the constructor but exposes only the MembersInjector
   * interface.
   */
  public static MembersInjector<EventReceiver> create(
      Provider<SignalSender> mSignalSenderProvider,
      Provider<ScaleManager> mScaleManagerProvider,
      Provider<SosConfiguration> mConfigurationProvider,
      Provider<SosService> mServiceProvider) {
    return new EventReceiver_MembersInjector(
        mSignalSenderProvider, mScaleManagerProvider, mConfigurationProvider, mServiceProvider);
  }
}
