/*
 * Fills the context, configuration and device SDK version fields of an existing CameraValidator
 * from three providers. Build it through create or the constructor, then call injectMembers before
 * using any CameraValidator check.
 */
package com.salesforce.android.sos.camera;

import android.content.Context;

import com.salesforce.android.sos.api.SosConfiguration;

import dagger2.MembersInjector;

import javax.inject.Provider;

public final class CameraValidator_MembersInjector implements MembersInjector<CameraValidator> {
  private final Provider<Context> mContextProvider;

  private final Provider<SosConfiguration> mConfigurationProvider;

  /**
   * The SDK version chooses between the camera2 and older Camera detection paths and between the
   * two permission checks in CameraValidator.
   */
  private final Provider<Integer> mCurrentDeviceSdkVersionProvider;

  public CameraValidator_MembersInjector(
      Provider<Context> mContextProvider,
      Provider<SosConfiguration> mConfigurationProvider,
      Provider<Integer> mCurrentDeviceSdkVersionProvider) {
    this.mContextProvider = mContextProvider;
    this.mConfigurationProvider = mConfigurationProvider;
    this.mCurrentDeviceSdkVersionProvider = mCurrentDeviceSdkVersionProvider;
  }

  public static MembersInjector<CameraValidator> create(
      Provider<Context> mContextProvider,
      Provider<SosConfiguration> mConfigurationProvider,
      Provider<Integer> mCurrentDeviceSdkVersionProvider) {
    return new CameraValidator_MembersInjector(
        mContextProvider, mConfigurationProvider, mCurrentDeviceSdkVersionProvider);
  }

  @Override
  public void injectMembers(CameraValidator instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mContext = mContextProvider.get();
    instance.mConfiguration = mConfigurationProvider.get();
    // The boxed Integer is unboxed into an int field, so a null from this provider throws
    // NullPointerException here, after the other two fields are already set.
    instance.mCurrentDeviceSdkVersion = mCurrentDeviceSdkVersionProvider.get();
  }
}
