/*
 * Field injector for PermissionsManager that holds one provider per injected field and copies a
 * value from each into the manager on injectMembers. It calls no superclass injector and sets all
 * six fields on every call. Because get() is called afresh for each injection, which objects
 * different managers share depends on the providers.
 */
package com.salesforce.android.sos.onboarding;

import android.content.Context;
import android.content.SharedPreferences;

import com.salesforce.android.sos.service.Injector;
import com.salesforce.android.sos.tracker.ActivitySource;

import dagger2.MembersInjector;

import de.greenrobot.event.EventBus;

import java.util.Set;

import javax.inject.Provider;

public final class PermissionsManager_MembersInjector implements MembersInjector<PermissionsManager> {
  private final Provider<EventBus> mBusProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<Injector> mInjectorProvider;

  private final Provider<ActivitySource> mActivitySourceProvider;

  /**
   * Supplies the preferences that hold the set of permissions recorded as denied.
   */
  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  /**
   * Supplies the named initialPermissions set that isAllPermissionsGranted checks.
   */
  private final Provider<Set<String>> mInitialPermissionsProvider;

  public PermissionsManager_MembersInjector(
      Provider<EventBus> mBusProvider,
      Provider<Context> mContextProvider,
      Provider<Injector> mInjectorProvider,
      Provider<ActivitySource> mActivitySourceProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<Set<String>> mInitialPermissionsProvider) {
    this.mBusProvider = mBusProvider;
    this.mContextProvider = mContextProvider;
    this.mInjectorProvider = mInjectorProvider;
    this.mActivitySourceProvider = mActivitySourceProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    this.mInitialPermissionsProvider = mInitialPermissionsProvider;
  }

  @Override
  public void injectMembers(PermissionsManager instance) {
    // A null target fails fast with an explicit message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The manager reads none of these fields during construction, so filling them after the
    // constructor is enough, as long as it happens before setup is called.
    instance.mBus = mBusProvider.get();
    instance.mContext = mContextProvider.get();
    instance.mInjector = mInjectorProvider.get();
    instance.mActivitySource = mActivitySourceProvider.get();
    instance.mSharedPreferences = mSharedPreferencesProvider.get();
    instance.mInitialPermissions = mInitialPermissionsProvider.get();
  }

  public static MembersInjector<PermissionsManager> create(
      Provider<EventBus> mBusProvider,
      Provider<Context> mContextProvider,
      Provider<Injector> mInjectorProvider,
      Provider<ActivitySource> mActivitySourceProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<Set<String>> mInitialPermissionsProvider) {
    return new PermissionsManager_MembersInjector(
        mBusProvider,
        mContextProvider,
        mInjectorProvider,
        mActivitySourceProvider,
        mSharedPreferencesProvider,
        mInitialPermissionsProvider);
  }
}
