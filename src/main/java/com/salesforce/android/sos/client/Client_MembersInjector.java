/*
 * Fills the seven @Inject fields of a Client from their providers, one get() per field per call.
 * Client uses these fields without null checks; setup() registers on mBus and buildInitialMeta()
 * reads mService, mConfiguration, mShareType, mScaleManager and mOrientation. Injection must
 * therefore finish before either method runs.
 */
package com.salesforce.android.sos.client;

import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.camera.BaseCamera;
import com.salesforce.android.sos.capturer.ShareType;
import com.salesforce.android.sos.screen.OrientationSource;
import com.salesforce.android.sos.screen.ScaleManager;
import com.salesforce.android.sos.service.SosService;

import dagger2.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class Client_MembersInjector implements MembersInjector<Client> {
  /**
   * One provider per injected Client field, kept so that every injectMembers call asks each
   * provider for a value again.
   */
  private final Provider<EventBus> mBusProvider;
  private final Provider<SosConfiguration> mConfigurationProvider;
  private final Provider<SosService> mServiceProvider;
  private final Provider<ShareType> mShareTypeProvider;
  private final Provider<ScaleManager> mScaleManagerProvider;
  private final Provider<OrientationSource> mOrientationProvider;
  private final Provider<BaseCamera> mCameraProvider;

  public Client_MembersInjector(
      Provider<EventBus> mBusProvider,
      Provider<SosConfiguration> mConfigurationProvider,
      Provider<SosService> mServiceProvider,
      Provider<ShareType> mShareTypeProvider,
      Provider<ScaleManager> mScaleManagerProvider,
      Provider<OrientationSource> mOrientationProvider,
      Provider<BaseCamera> mCameraProvider) {
    this.mBusProvider = mBusProvider;
    this.mConfigurationProvider = mConfigurationProvider;
    this.mServiceProvider = mServiceProvider;
    this.mShareTypeProvider = mShareTypeProvider;
    this.mScaleManagerProvider = mScaleManagerProvider;
    this.mOrientationProvider = mOrientationProvider;
    this.mCameraProvider = mCameraProvider;
  }

  @Override
  public void injectMembers(Client instance) {
    // The explicit check gives a clear message instead of a NullPointerException on the first
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are public, so they are assigned directly. Assignment follows the declaration
    // order in Client, and a provider that throws leaves the later fields unset.
    instance.mBus = mBusProvider.get();
    instance.mConfiguration = mConfigurationProvider.get();
    instance.mService = mServiceProvider.get();
    instance.mShareType = mShareTypeProvider.get();
    instance.mScaleManager = mScaleManagerProvider.get();
    instance.mOrientation = mOrientationProvider.get();
    instance.mCamera = mCameraProvider.get();
  }

  /**
   * Takes the providers in the same order as the constructor. Swapping two arguments of the same
   * Provider type would inject the wrong dependency without a compile error.
   */
  public static MembersInjector<Client> create(
      Provider<EventBus> mBusProvider,
      Provider<SosConfiguration> mConfigurationProvider,
      Provider<SosService> mServiceProvider,
      Provider<ShareType> mShareTypeProvider,
      Provider<ScaleManager> mScaleManagerProvider,
      Provider<OrientationSource> mOrientationProvider,
      Provider<BaseCamera> mCameraProvider) {
    return new Client_MembersInjector(mBusProvider, mConfigurationProvider, mServiceProvider, mShareTypeProvider, mScaleManagerProvider, mOrientationProvider, mCameraProvider);
  }
}
