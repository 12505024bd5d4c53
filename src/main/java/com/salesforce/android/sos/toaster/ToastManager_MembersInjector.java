/*
 * Fills the six injected fields of a constructed ToastManager from providers captured at
 * construction, asking each provider once per injectMembers call. This must happen before
 * ToastManager.setup(), which registers on the injected bus, and before any event arrives, since
 * every handler reads these fields.
 */
package com.salesforce.android.sos.toaster;

import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.capturer.ShareType;
import com.salesforce.android.sos.lifecycle.Lifecycle;
import com.salesforce.android.sos.mask.FieldMasking;

import dagger2.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class ToastManager_MembersInjector implements MembersInjector<ToastManager> {
  private final Provider<EventBus> mBusProvider;

  private final Provider<Toaster> mToasterProvider;

  private final Provider<FieldMasking> mFieldMaskingProvider;

  private final Provider<SosConfiguration> mSosConfigurationProvider;

  private final Provider<Lifecycle> mLifecycleProvider;

  private final Provider<ShareType> mShareTypeProvider;

  public ToastManager_MembersInjector(
      Provider<EventBus> mBusProvider,
      Provider<Toaster> mToasterProvider,
      Provider<FieldMasking> mFieldMaskingProvider,
      Provider<SosConfiguration> mSosConfigurationProvider,
      Provider<Lifecycle> mLifecycleProvider,
      Provider<ShareType> mShareTypeProvider) {
    this.mBusProvider = mBusProvider;
    this.mToasterProvider = mToasterProvider;
    this.mFieldMaskingProvider = mFieldMaskingProvider;
    this.mSosConfigurationProvider = mSosConfigurationProvider;
    this.mLifecycleProvider = mLifecycleProvider;
    this.mShareTypeProvider = mShareTypeProvider;
  }

  /**
   * Static shorthand for the constructor, taking the providers in the same order.
   */
  public static MembersInjector<ToastManager> create(
      Provider<EventBus> mBusProvider,
      Provider<Toaster> mToasterProvider,
      Provider<FieldMasking> mFieldMaskingProvider,
      Provider<SosConfiguration> mSosConfigurationProvider,
      Provider<Lifecycle> mLifecycleProvider,
      Provider<ShareType> mShareTypeProvider) {
    return new ToastManager_MembersInjector(
        mBusProvider,
        mToasterProvider,
        mFieldMaskingProvider,
        mSosConfigurationProvider,
        mLifecycleProvider,
        mShareTypeProvider);
  }

  @Override
  public void injectMembers(ToastManager instance) {
    // A null target fails before any provider is called, so no dependency is obtained in that
    // case.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether each provider hands back a shared or a fresh object is decided by the provider, not
    // here.
    instance.mBus = mBusProvider.get();
    instance.mToaster = mToasterProvider.get();
    instance.mFieldMasking = mFieldMaskingProvider.get();
    instance.mSosConfiguration = mSosConfigurationProvider.get();
    instance.mLifecycle = mLifecycleProvider.get();
    instance.mShareType = mShareTypeProvider.get();
  }
}
