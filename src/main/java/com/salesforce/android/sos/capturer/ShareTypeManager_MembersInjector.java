/*
 * Fills the event bus, configuration and camera validator fields of a ShareTypeManager from three
 * providers supplied through the constructor or the create method. Each injectMembers call checks
 * for null and then pulls one value from each provider in that order.
 */
package com.salesforce.android.sos.capturer;

import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.camera.CameraValidator;

import dagger2.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class ShareTypeManager_MembersInjector
    implements MembersInjector<ShareTypeManager> {
  private final Provider<EventBus> mBusProvider;

  private final Provider<SosConfiguration> mConfigurationProvider;

  private final Provider<CameraValidator> mCameraValidatorProvider;

  public ShareTypeManager_MembersInjector(
      Provider<EventBus> mBusProvider,
      Provider<SosConfiguration> mConfigurationProvider,
      Provider<CameraValidator> mCameraValidatorProvider) {
    this.mBusProvider = mBusProvider;
    this.mConfigurationProvider = mConfigurationProvider;
    this.mCameraValidatorProvider = mCameraValidatorProvider;
  }

  public static MembersInjector<ShareTypeManager> create(
      Provider<EventBus> mBusProvider,
      Provider<SosConfiguration> mConfigurationProvider,
      Provider<CameraValidator> mCameraValidatorProvider) {
    return new ShareTypeManager_MembersInjector(mBusProvider,
        mConfigurationProvider,
        mCameraValidatorProvider);
  }

  @Override
  public void injectMembers(ShareTypeManager instance) {
    // A null target throws before any provider runs, so nothing is requested from the providers.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // All three fields must be set before the manager's setup, which registers on the bus and
    // reads both the configuration and the camera validator.
    instance.mBus = mBusProvider.get();
    instance.mConfiguration = mConfigurationProvider.get();
    instance.mCameraValidator = mCameraValidatorProvider.get();
  }
}
