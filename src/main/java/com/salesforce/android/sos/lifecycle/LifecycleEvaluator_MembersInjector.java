/*
 * Fills LifecycleEvaluator's six @Inject fields from providers held since construction. Each
 * injectMembers call asks every provider once and writes the result straight into the public
 * field, so the instance must already exist. The Factory in this package calls it right after the
 * constructor. The static create method builds the injector from the same six providers.
 */
package com.salesforce.android.sos.lifecycle;

import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.onboarding.Permissions;
import com.salesforce.android.sos.phone.PhoneState;
import com.salesforce.android.sos.state.BackgroundTracker;

import dagger2.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class LifecycleEvaluator_MembersInjector implements MembersInjector<LifecycleEvaluator> {
  /**
   * One provider per injected field, in the same order as the assignments below.
   */
  private final Provider<EventBus> mBusProvider;
  private final Provider<BackgroundTracker> mBackgroundTrackerProvider;
  private final Provider<PhoneState> mPhoneStateProvider;
  private final Provider<SosConfiguration> mConfigurationProvider;
  private final Provider<Permissions> mPermissionsProvider;
  private final Provider<MetricWatcher> mMetricWatcherProvider;

  public LifecycleEvaluator_MembersInjector(Provider<EventBus> mBusProvider,
      Provider<BackgroundTracker> mBackgroundTrackerProvider,
      Provider<PhoneState> mPhoneStateProvider,
      Provider<SosConfiguration> mConfigurationProvider,
      Provider<Permissions> mPermissionsProvider,
      Provider<MetricWatcher> mMetricWatcherProvider) {
    this.mBusProvider = mBusProvider;
    this.mBackgroundTrackerProvider = mBackgroundTrackerProvider;
    this.mPhoneStateProvider = mPhoneStateProvider;
    this.mConfigurationProvider = mConfigurationProvider;
    this.mPermissionsProvider = mPermissionsProvider;
    this.mMetricWatcherProvider = mMetricWatcherProvider;
  }

  @Override
  public void injectMembers(LifecycleEvaluator instance) {
    // A null target is rejected before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The assignments are independent of one another. Each provider's get() may return a shared or
    // a new object, depending on its own scope.
    instance.mBus = mBusProvider.get();
    instance.mBackgroundTracker = mBackgroundTrackerProvider.get();
    instance.mPhoneState = mPhoneStateProvider.get();
    instance.mConfiguration = mConfigurationProvider.get();
    instance.mPermissions = mPermissionsProvider.get();
    instance.mMetricWatcher = mMetricWatcherProvider.get();
  }

  public static MembersInjector<LifecycleEvaluator> create(Provider<EventBus> mBusProvider,
      Provider<BackgroundTracker> mBackgroundTrackerProvider,
      Provider<PhoneState> mPhoneStateProvider,
      Provider<SosConfiguration> mConfigurationProvider,
      Provider<Permissions> mPermissionsProvider,
      Provider<MetricWatcher> mMetricWatcherProvider) {
    return new LifecycleEvaluator_MembersInjector(mBusProvider, mBackgroundTrackerProvider, mPhoneStateProvider, mConfigurationProvider, mPermissionsProvider, mMetricWatcherProvider);
  }
}
