/*
 * Fills the injectable fields of a VideoManager from sixteen providers supplied at construction.
 * The constructor, or the static create method that only forwards to it, stores each provider, and
 * nothing is resolved at that point. When injectMembers runs, it asks every provider for a value
 * in turn and writes each value straight into the matching field of the given instance. The
 * instance's fields are therefore usable only after that call. Whether two injected managers share
 * an object, such as a view, depends on each provider's scope and not on this class.
 */
package com.salesforce.android.sos.video;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;

import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.camera.BaseCamera;
import com.salesforce.android.sos.camera.CameraValidator;
import com.salesforce.android.sos.capturer.ShareType;
import com.salesforce.android.sos.client.SessionInfoSource;
import com.salesforce.android.sos.lifecycle.Lifecycle;
import com.salesforce.android.sos.screen.ScaleManager;
import com.salesforce.android.sos.screen.WindowSizeSource;
import com.salesforce.android.sos.service.Injector;
import com.salesforce.android.sos.ui.nonblocking.views.AudioLevelView;
import com.salesforce.android.sos.video.views.CameraVideoSurface;

import dagger2.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class VideoManager_MembersInjector implements MembersInjector<VideoManager> {
  /**
   * Providers are kept rather than values, so each injectMembers call performs fresh get()
   * lookups. A provider that builds new objects yields a new one per injection.
   */
  private final Provider<EventBus> mBusProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<Injector> mInjectorProvider;

  private final Provider<BaseCamera> mCameraProvider;

  private final Provider<CameraVideoSurface> mCameraVideoSurfaceProvider;

  private final Provider<CameraValidator> mCameraValidatorProvider;

  private final Provider<ScaleManager> mScaleManagerProvider;

  private final Provider<WindowSizeSource> mWindowSizeSourceProvider;

  private final Provider<ShareType> mShareTypeProvider;

  private final Provider<Lifecycle> mLifecycleProvider;

  private final Provider<Typeface> mTypefaceProvider;

  private final Provider<Resources> mResourcesProvider;

  private final Provider<AudioLevelView> mAudioLevelViewProvider;

  private final Provider<SessionInfoSource> mSessionInfoSourceProvider;

  private final Provider<SosConfiguration> mConfigurationProvider;

  private final Provider<Integer> mMicroViewMarginProvider;

  /**
   * Only assigns fields and calls no provider, so building the injector resolves nothing in the
   * graph.
   */
  public VideoManager_MembersInjector(Provider<EventBus> mBusProvider,
      Provider<Context> mContextProvider, Provider<Injector> mInjectorProvider,
      Provider<BaseCamera> mCameraProvider,
      Provider<CameraVideoSurface> mCameraVideoSurfaceProvider,
      Provider<CameraValidator> mCameraValidatorProvider,
      Provider<ScaleManager> mScaleManagerProvider,
      Provider<WindowSizeSource> mWindowSizeSourceProvider, Provider<ShareType> mShareTypeProvider,
      Provider<Lifecycle> mLifecycleProvider, Provider<Typeface> mTypefaceProvider,
      Provider<Resources> mResourcesProvider, Provider<AudioLevelView> mAudioLevelViewProvider,
      Provider<SessionInfoSource> mSessionInfoSourceProvider,
      Provider<SosConfiguration> mConfigurationProvider,
      Provider<Integer> mMicroViewMarginProvider) {
    this.mBusProvider = mBusProvider;
    this.mContextProvider = mContextProvider;
    this.mInjectorProvider = mInjectorProvider;
    this.mCameraProvider = mCameraProvider;
    this.mCameraVideoSurfaceProvider = mCameraVideoSurfaceProvider;
    this.mCameraValidatorProvider = mCameraValidatorProvider;
    this.mScaleManagerProvider = mScaleManagerProvider;
    this.mWindowSizeSourceProvider = mWindowSizeSourceProvider;
    this.mShareTypeProvider = mShareTypeProvider;
    this.mLifecycleProvider = mLifecycleProvider;
    this.mTypefaceProvider = mTypefaceProvider;
    this.mResourcesProvider = mResourcesProvider;
    this.mAudioLevelViewProvider = mAudioLevelViewProvider;
    this.mSessionInfoSourceProvider = mSessionInfoSourceProvider;
    this.mConfigurationProvider = mConfigurationProvider;
    this.mMicroViewMarginProvider = mMicroViewMarginProvider;
  }

  /**
   * Static entry point that forwards its arguments to the constructor in the same order. It
   * returns the interface type, so callers depend only on MembersInjector.
   */
  public static MembersInjector<VideoManager> create(Provider<EventBus> mBusProvider,
      Provider<Context> mContextProvider, Provider<Injector> mInjectorProvider,
      Provider<BaseCamera> mCameraProvider,
      Provider<CameraVideoSurface> mCameraVideoSurfaceProvider,
      Provider<CameraValidator> mCameraValidatorProvider,
      Provider<ScaleManager> mScaleManagerProvider,
      Provider<WindowSizeSource> mWindowSizeSourceProvider, Provider<ShareType> mShareTypeProvider,
      Provider<Lifecycle> mLifecycleProvider, Provider<Typeface> mTypefaceProvider,
      Provider<Resources> mResourcesProvider, Provider<AudioLevelView> mAudioLevelViewProvider,
      Provider<SessionInfoSource> mSessionInfoSourceProvider,
      Provider<SosConfiguration> mConfigurationProvider,
      Provider<Integer> mMicroViewMarginProvider) {
    return new VideoManager_MembersInjector(
        mBusProvider,
        mContextProvider,
        mInjectorProvider,
        mCameraProvider,
        mCameraVideoSurfaceProvider,
        mCameraValidatorProvider,
        mScaleManagerProvider,
        mWindowSizeSourceProvider,
        mShareTypeProvider,
        mLifecycleProvider,
        mTypefaceProvider,
        mResourcesProvider,
        mAudioLevelViewProvider,
        mSessionInfoSourceProvider,
        mConfigurationProvider,
        mMicroViewMarginProvider);
  }

  /**
   * Mutates the given instance in place. Call it after the VideoManager is constructed and before
   * any code reads its injected fields.
   */
  @Override
  public void injectMembers(VideoManager instance) {
    // Rejects null before any provider is asked, so a failed call triggers no provider work.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled in declaration order. If a provider throws partway, the fields before it
    // are already set and the rest keep their previous values.
    instance.mBus = mBusProvider.get();
    instance.mContext = mContextProvider.get();
    instance.mInjector = mInjectorProvider.get();
    instance.mCamera = mCameraProvider.get();
    instance.mCameraVideoSurface = mCameraVideoSurfaceProvider.get();
    instance.mCameraValidator = mCameraValidatorProvider.get();
    instance.mScaleManager = mScaleManagerProvider.get();
    instance.mWindowSizeSource = mWindowSizeSourceProvider.get();
    instance.mShareType = mShareTypeProvider.get();
    instance.mLifecycle = mLifecycleProvider.get();
    instance.mTypeface = mTypefaceProvider.get();
    instance.mResources = mResourcesProvider.get();
    instance.mAudioLevelView = mAudioLevelViewProvider.get();
    instance.mSessionInfoSource = mSessionInfoSourceProvider.get();
    instance.mConfiguration = mConfigurationProvider.get();
    // The int binding named microViewMargin in VideoModule supplies a value of this kind: a margin
    // in whole pixels.
    instance.mMicroViewMargin = mMicroViewMarginProvider.get();
  }
}
