/*
 * Fills the four injected fields of an existing BaseCamera (service, configuration, event bus and
 * window manager) from the providers it holds. A caller builds it once through create or the
 * constructor, then calls injectMembers on each camera. Each call asks every provider anew, so
 * whether cameras share objects depends on those providers.
 */
package com.salesforce.android.sos.camera;

import android.view.WindowManager;

import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.service.SosService;

import dagger2.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class BaseCamera_MembersInjector implements MembersInjector<BaseCamera> {
  private final Provider<SosService> mSosServiceProvider;

  private final Provider<SosConfiguration> mConfigurationProvider;

  private final Provider<EventBus> mBusProvider;

  private final Provider<WindowManager> mWindowManagerProvider;

  public BaseCamera_MembersInjector(
      Provider<SosService> mSosServiceProvider,
      Provider<SosConfiguration> mConfigurationProvider,
      Provider<EventBus> mBusProvider,
      Provider<WindowManager> mWindowManagerProvider) {
    this.mSosServiceProvider = mSosServiceProvider;
    this.mConfigurationProvider = mConfigurationProvider;
    this.mBusProvider = mBusProvider;
    this.mWindowManagerProvider = mWindowManagerProvider;
  }

  public static MembersInjector<BaseCamera> create(
      Provider<SosService> mSosServiceProvider,
      Provider<SosConfiguration> mConfigurationProvider,
      Provider<EventBus> mBusProvider,
      Provider<WindowManager> mWindowManagerProvider) {
    return new BaseCamera_MembersInjector(
        mSosServiceProvider, mConfigurationProvider, mBusProvider, mWindowManagerProvider);
  }

  @Override
  public void injectMembers(BaseCamera instance) {
    // Rejects a null target before any provider is asked, so no provider side effects happen for a
    // bad call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // BaseCamera reads mSosService for orientation and frame size and mWindowManager for display
    // rotation, so this must run before those methods.
    instance.mSosService = mSosServiceProvider.get();
    instance.mConfiguration = mConfigurationProvider.get();
    instance.mBus = mBusProvider.get();
    instance.mWindowManager = mWindowManagerProvider.get();
  }
}
