/*
 * Fills the eight injected fields of an AVPublisherManager, each from its own Provider passed in
 * through the constructor or create. The manager uses all of them: the bus and capture coordinator
 * in setup; the provider, context, session manager and publisher listener when a publisher is
 * built; and the configuration and lifecycle when audio and video flags are recomputed.
 */
package com.salesforce.android.sos.av;

import android.content.Context;

import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.capturer.CaptureCoordinator;
import com.salesforce.android.sos.lifecycle.Lifecycle;
import com.salesforce.android.sos.provider.AVProvider;

import dagger2.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class AVPublisherManager_MembersInjector implements MembersInjector<AVPublisherManager> {
  private final Provider<EventBus> mBusProvider;
  private final Provider<AVProvider> mProvider;
  private final Provider<AVSessionManager> mSessionManagerProvider;
  private final Provider<Context> mContextProvider;
  private final Provider<SosConfiguration> mConfigurationProvider;
  private final Provider<CaptureCoordinator> mCaptureCoordinatorProvider;
  private final Provider<Lifecycle> mLifecycleProvider;
  private final Provider<AVPublisherListener> mPublisherListenerProvider;

  public AVPublisherManager_MembersInjector(Provider<EventBus> mBusProvider,
      Provider<AVProvider> mProvider,
      Provider<AVSessionManager> mSessionManagerProvider,
      Provider<Context> mContextProvider,
      Provider<SosConfiguration> mConfigurationProvider,
      Provider<CaptureCoordinator> mCaptureCoordinatorProvider,
      Provider<Lifecycle> mLifecycleProvider,
      Provider<AVPublisherListener> mPublisherListenerProvider) {  
    this.mBusProvider = mBusProvider;
    this.mProvider = mProvider;
    this.mSessionManagerProvider = mSessionManagerProvider;
    this.mContextProvider = mContextProvider;
    this.mConfigurationProvider = mConfigurationProvider;
    this.mCaptureCoordinatorProvider = mCaptureCoordinatorProvider;
    this.mLifecycleProvider = mLifecycleProvider;
    this.mPublisherListenerProvider = mPublisherListenerProvider;
  }

  @Override
  public void injectMembers(AVPublisherManager instance) {
    // A null target fails before any provider is queried, so no dependencies are fetched for
    // nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // These assignments only store references, and the manager's constructor is empty. Nothing
    // reads these fields until setup or a bus event, so their order here does not matter to the
    // manager.
    instance.mBus = mBusProvider.get();
    instance.mProvider = mProvider.get();
    instance.mSessionManager = mSessionManagerProvider.get();
    instance.mContext = mContextProvider.get();
    instance.mConfiguration = mConfigurationProvider.get();
    instance.mCaptureCoordinator = mCaptureCoordinatorProvider.get();
    instance.mLifecycle = mLifecycleProvider.get();
    // createPublisher installs this listener on every publisher the manager builds.
    instance.mPublisherListener = mPublisherListenerProvider.get();
  }

  public static MembersInjector<AVPublisherManager> create(Provider<EventBus> mBusProvider,
      Provider<AVProvider> mProvider,
      Provider<AVSessionManager> mSessionManagerProvider,
      Provider<Context> mContextProvider,
      Provider<SosConfiguration> mConfigurationProvider,
      Provider<CaptureCoordinator> mCaptureCoordinatorProvider,
      Provider<Lifecycle> mLifecycleProvider,
      Provider<AVPublisherListener> mPublisherListenerProvider) {  
    // Hands the providers through unchanged, in the constructor's parameter order.
    return new AVPublisherManager_MembersInjector(mBusProvider, mProvider, mSessionManagerProvider, mContextProvider, mConfigurationProvider, mCaptureCoordinatorProvider, mLifecycleProvider, mPublisherListenerProvider);
  }
}
