/*
 * Fills the four injected fields of an OnboardingManager, the event bus, context, injector and
 * shared preferences, by calling get on the matching provider during each injection.
 */
package com.salesforce.android.sos.onboarding;

import android.content.Context;
import android.content.SharedPreferences;

import com.salesforce.android.sos.service.Injector;

import dagger2.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class OnboardingManager_MembersInjector
    implements MembersInjector<OnboardingManager> {
  private final Provider<EventBus> mBusProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<Injector> mInjectorProvider;

  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  public OnboardingManager_MembersInjector(
      Provider<EventBus> mBusProvider,
      Provider<Context> mContextProvider,
      Provider<Injector> mInjectorProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider) {
    this.mBusProvider = mBusProvider;
    this.mContextProvider = mContextProvider;
    this.mInjectorProvider = mInjectorProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
  }

  @Override
  public void injectMembers(OnboardingManager instance) {
    // A null target raises NullPointerException with a descriptive message rather than at the
    // first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBus = mBusProvider.get();
    // mContext builds the dialog's start intent and launches it; the intent carries
    // FLAG_ACTIVITY_NEW_TASK, which Android requires when starting an activity from a non-activity
    // context.
    instance.mContext = mContextProvider.get();
    // mInjector is what OnboardingManager uses to inject each created SosOnboardingDialog, so it
    // must be set before any activity create event arrives.
    instance.mInjector = mInjectorProvider.get();
    instance.mSharedPreferences = mSharedPreferencesProvider.get();
  }

  public static MembersInjector<OnboardingManager> create(
      Provider<EventBus> mBusProvider,
      Provider<Context> mContextProvider,
      Provider<Injector> mInjectorProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider) {
    return new OnboardingManager_MembersInjector(
        mBusProvider, mContextProvider, mInjectorProvider, mSharedPreferencesProvider);
  }
}
