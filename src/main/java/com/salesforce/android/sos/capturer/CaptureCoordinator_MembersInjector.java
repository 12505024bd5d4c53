/*
 * Fills the public @Inject fields of a CaptureCoordinator from ten providers given at
 * construction. Eight are resolved with get() during injection, so the coordinator keeps those
 * objects for its lifetime. The screen and camera runnable providers are handed over as providers
 * themselves, letting the coordinator request a new runnable whenever it switches kind. create is
 * a static shortcut for the constructor.
 */
package com.salesforce.android.sos.capturer;

import android.os.Handler;

import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.lifecycle.Lifecycle;
import com.salesforce.android.sos.screen.ScaleManager;
import com.salesforce.android.sos.tracker.ActivitySource;

import dagger2.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class CaptureCoordinator_MembersInjector implements MembersInjector<CaptureCoordinator> {
  private final Provider<EventBus> mBusProvider;
  private final Provider<ActivitySource> mActivitySourceProvider;
  private final Provider<ScaleManager> mScaleManagerProvider;
  private final Provider<SosConfiguration> mConfigurationProvider;
  private final Provider<ScreenCaptureRunnable> mScreenCaptureRunnableProvider;
  private final Provider<CameraCaptureRunnable> mCameraCaptureRunnableProvider;
  private final Provider<NetworkTestRunnable> mNetworkTestRunnableProvider;
  private final Provider<ShareType> mShareTypeProvider;
  private final Provider<Handler> mHandlerProvider;
  private final Provider<Lifecycle> mLifecycleProvider;

  public CaptureCoordinator_MembersInjector(
      Provider<EventBus> mBusProvider,
      Provider<ActivitySource> mActivitySourceProvider,
      Provider<ScaleManager> mScaleManagerProvider,
      Provider<SosConfiguration> mConfigurationProvider,
      Provider<ScreenCaptureRunnable> mScreenCaptureRunnableProvider,
      Provider<CameraCaptureRunnable> mCameraCaptureRunnableProvider,
      Provider<NetworkTestRunnable> mNetworkTestRunnableProvider,
      Provider<ShareType> mShareTypeProvider,
      Provider<Handler> mHandlerProvider,
      Provider<Lifecycle> mLifecycleProvider) {
    this.mBusProvider = mBusProvider;
    this.mActivitySourceProvider = mActivitySourceProvider;
    this.mScaleManagerProvider = mScaleManagerProvider;
    this.mConfigurationProvider = mConfigurationProvider;
    this.mScreenCaptureRunnableProvider = mScreenCaptureRunnableProvider;
    this.mCameraCaptureRunnableProvider = mCameraCaptureRunnableProvider;
    this.mNetworkTestRunnableProvider = mNetworkTestRunnableProvider;
    this.mShareTypeProvider = mShareTypeProvider;
    this.mHandlerProvider = mHandlerProvider;
    this.mLifecycleProvider = mLifecycleProvider;
  }

  @Override
  public void injectMembers(CaptureCoordinator instance) {
    // Fails before any field is touched when given null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBus = mBusProvider.get();
    instance.mActivitySource = mActivitySourceProvider.get();
    instance.mScaleManager = mScaleManagerProvider.get();
    instance.mConfiguration = mConfigurationProvider.get();
    // Passed unresolved; getNextRunnable calls get only when it needs a runnable of a different
    // kind.
    instance.mScreenCaptureRunnableProvider = mScreenCaptureRunnableProvider;
    instance.mCameraCaptureRunnableProvider = mCameraCaptureRunnableProvider;
    // Resolved once, so every network test reuses this same runnable instance.
    instance.mNetworkTestRunnable = mNetworkTestRunnableProvider.get();
    instance.mShareType = mShareTypeProvider.get();
    // The coordinator posts and removes its runnables through this one Handler instance.
    instance.mHandler = mHandlerProvider.get();
    instance.mLifecycle = mLifecycleProvider.get();
  }

  public static MembersInjector<CaptureCoordinator> create(
      Provider<EventBus> mBusProvider,
      Provider<ActivitySource> mActivitySourceProvider,
      Provider<ScaleManager> mScaleManagerProvider,
      Provider<SosConfiguration> mConfigurationProvider,
      Provider<ScreenCaptureRunnable> mScreenCaptureRunnableProvider,
      Provider<CameraCaptureRunnable> mCameraCaptureRunnableProvider,
      Provider<NetworkTestRunnable> mNetworkTestRunnableProvider,
      Provider<ShareType> mShareTypeProvider,
      Provider<Handler> mHandlerProvider,
      Provider<Lifecycle> mLifecycleProvider) {
    return new CaptureCoordinator_MembersInjector(mBusProvider, mActivitySourceProvider, mScaleManagerProvider, mConfigurationProvider, mScreenCaptureRunnableProvider, mCameraCaptureRunnableProvider, mNetworkTestRunnableProvider, mShareTypeProvider, mHandlerProvider, mLifecycleProvider);
  }
}
