/*
 * Fills the four injected fields of a CameraCaptureRunnable from their providers. Each
 * injectMembers call asks every provider again, so whether instances share a camera or executor
 * depends on how those providers are scoped.
 */
package com.salesforce.android.sos.capturer;

import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.camera.BaseCamera;
import com.salesforce.android.sos.provider.AVProvider;

import dagger2.MembersInjector;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class CameraCaptureRunnable_MembersInjector implements MembersInjector<CameraCaptureRunnable> {
  /**
   * Despite its name, this field holds the Provider of AVProvider; injectMembers assigns that
   * provider's result to the instance's mAVProvider field.
   */
  private final Provider<AVProvider> mAVProvider;
  private final Provider<BaseCamera> mCameraProvider;
  private final Provider<Executor> mExecutorProvider;
  private final Provider<SosConfiguration> mConfigurationProvider;

  public CameraCaptureRunnable_MembersInjector(
      Provider<AVProvider> mAVProviderProvider,
      Provider<BaseCamera> mCameraProvider,
      Provider<Executor> mExecutorProvider,
      Provider<SosConfiguration> mConfigurationProvider) {
    this.mAVProvider = mAVProviderProvider;
    this.mCameraProvider = mCameraProvider;
    this.mExecutorProvider = mExecutorProvider;
    this.mConfigurationProvider = mConfigurationProvider;
  }

  public static MembersInjector<CameraCaptureRunnable> create(
      Provider<AVProvider> mAVProviderProvider,
      Provider<BaseCamera> mCameraProvider,
      Provider<Executor> mExecutorProvider,
      Provider<SosConfiguration> mConfigurationProvider) {
    return new CameraCaptureRunnable_MembersInjector(
        mAVProviderProvider, mCameraProvider, mExecutorProvider, mConfigurationProvider);
  }

  @Override
  public void injectMembers(CameraCaptureRunnable instance) {
    // A null target fails fast with NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned directly, so they must stay public and non-final in
    // CameraCaptureRunnable.
    instance.mAVProvider = mAVProvider.get();
    instance.mCamera = mCameraProvider.get();
    instance.mExecutor = mExecutorProvider.get();
    instance.mConfiguration = mConfigurationProvider.get();
  }
}
