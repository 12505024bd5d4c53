/*
 * Fills the dependency fields of a ScreenCaptureRunnable from nine injected providers. The
 * providers are stored once, either by the constructor directly or through the static create
 * method. Each injectMembers call then asks every provider for a value with get() and writes it
 * into the matching field of the given instance. Whether separate runnables end up sharing objects
 * therefore depends on how each provider is scoped, not on this class.
 */
package com.salesforce.android.sos.capturer;

import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.lifecycle.Lifecycle;
import com.salesforce.android.sos.mask.FieldMasking;
import com.salesforce.android.sos.provider.AVProvider;
import com.salesforce.android.sos.tracker.ActivitySource;

import dagger2.MembersInjector;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class ScreenCaptureRunnable_MembersInjector
    implements MembersInjector<ScreenCaptureRunnable> {
  /**
   * Despite its name, this holds the provider that supplies the AVProvider object written to
   * instance.mAVProvider, and it is read the same way as the other provider fields.
   */
  private final Provider<AVProvider> mAVProvider;

  private final Provider<FieldMasking> mFieldMaskingProvider;

  private final Provider<ScreenChangeTracker> mScreenChangeTrackerProvider;

  private final Provider<Executor> mExecutorProvider;

  private final Provider<ActivitySource> mActivitySourceProvider;

  private final Provider<KeyboardOverlay> mKeyboardOverlayProvider;

  private final Provider<Extras> mExtrasProvider;

  private final Provider<SosConfiguration> mConfigurationProvider;

  private final Provider<Lifecycle> mLifecycleProvider;

  public ScreenCaptureRunnable_MembersInjector(
      Provider<AVProvider> mAVProvider,
      Provider<FieldMasking> mFieldMaskingProvider,
      Provider<ScreenChangeTracker> mScreenChangeTrackerProvider,
      Provider<Executor> mExecutorProvider,
      Provider<ActivitySource> mActivitySourceProvider,
      Provider<KeyboardOverlay> mKeyboardOverlayProvider,
      Provider<Extras> mExtrasProvider,
      Provider<SosConfiguration> mConfigurationProvider,
      Provider<Lifecycle> mLifecycleProvider) {
    this.mAVProvider = mAVProvider;
    this.mFieldMaskingProvider = mFieldMaskingProvider;
    this.mScreenChangeTrackerProvider = mScreenChangeTrackerProvider;
    this.mExecutorProvider = mExecutorProvider;
    this.mActivitySourceProvider = mActivitySourceProvider;
    this.mKeyboardOverlayProvider = mKeyboardOverlayProvider;
    this.mExtrasProvider = mExtrasProvider;
    this.mConfigurationProvider = mConfigurationProvider;
    this.mLifecycleProvider = mLifecycleProvider;
  }

  /**
   * Only forwards to the constructor; no provider is called until injectMembers runs.
   */
  public static MembersInjector<ScreenCaptureRunnable> create(
      Provider<AVProvider> mAVProvider,
      Provider<FieldMasking> mFieldMaskingProvider,
      Provider<ScreenChangeTracker> mScreenChangeTrackerProvider,
      Provider<Executor> mExecutorProvider,
      Provider<ActivitySource> mActivitySourceProvider,
      Provider<KeyboardOverlay> mKeyboardOverlayProvider,
      Provider<Extras> mExtrasProvider,
      Provider<SosConfiguration> mConfigurationProvider,
      Provider<Lifecycle> mLifecycleProvider) {
    return new ScreenCaptureRunnable_MembersInjector(mAVProvider,
        mFieldMaskingProvider,
        mScreenChangeTrackerProvider,
        mExecutorProvider,
        mActivitySourceProvider,
        mKeyboardOverlayProvider,
        mExtrasProvider,
        mConfigurationProvider,
        mLifecycleProvider);
  }

  @Override
  public void injectMembers(ScreenCaptureRunnable instance) {
    // Rejecting a null target here means no provider's get() runs, so a bad call has no provider
    // side effects.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in declaration order, so a provider that throws leaves the earlier
    // fields set and the later ones untouched.
    instance.mAVProvider = mAVProvider.get();
    instance.mFieldMasking = mFieldMaskingProvider.get();
    instance.mScreenChangeTracker = mScreenChangeTrackerProvider.get();
    instance.mExecutor = mExecutorProvider.get();
    instance.mActivitySource = mActivitySourceProvider.get();
    instance.mKeyboardOverlay = mKeyboardOverlayProvider.get();
    instance.mExtras = mExtrasProvider.get();
    instance.mConfiguration = mConfigurationProvider.get();
    instance.mLifecycle = mLifecycleProvider.get();
  }
}
