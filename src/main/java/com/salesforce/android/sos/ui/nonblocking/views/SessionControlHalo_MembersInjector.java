/*
 * Fills the injected fields of a SessionControlHalo. The Halo injector runs first, then the bus
 * and camera validator are fetched from their providers, and the two layout providers are stored
 * as they are. No layout is built here: one is requested only when initializeButtonLayout calls
 * get().
 */
package com.salesforce.android.sos.ui.nonblocking.views;

import com.salesforce.android.sos.camera.CameraValidator;

import dagger2.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class SessionControlHalo_MembersInjector
    implements MembersInjector<SessionControlHalo> {
  private final MembersInjector<Halo> supertypeInjector;
  private final Provider<EventBus> mUxBusProvider;
  private final Provider<CameraValidator> mCameraValidatorProvider;
  private final Provider<SessionControlThreeLayout> mSessionThreeButtonLayoutProvider;
  private final Provider<SessionControlFourLayout> mSessionFourButtonLayoutProvider;

  public SessionControlHalo_MembersInjector(
      MembersInjector<Halo> supertypeInjector,
      Provider<EventBus> mUxBusProvider,
      Provider<CameraValidator> mCameraValidatorProvider,
      Provider<SessionControlThreeLayout> mSessionThreeButtonLayoutProvider,
      Provider<SessionControlFourLayout> mSessionFourButtonLayoutProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mUxBusProvider = mUxBusProvider;
    this.mCameraValidatorProvider = mCameraValidatorProvider;
    this.mSessionThreeButtonLayoutProvider = mSessionThreeButtonLayoutProvider;
    this.mSessionFourButtonLayoutProvider = mSessionFourButtonLayoutProvider;
  }

  public static MembersInjector<SessionControlHalo> create(
      MembersInjector<Halo> supertypeInjector,
      Provider<EventBus> mUxBusProvider,
      Provider<CameraValidator> mCameraValidatorProvider,
      Provider<SessionControlThreeLayout> mSessionThreeButtonLayoutProvider,
      Provider<SessionControlFourLayout> mSessionFourButtonLayoutProvider) {
    return new SessionControlHalo_MembersInjector(
        supertypeInjector,
        mUxBusProvider,
        mCameraValidatorProvider,
        mSessionThreeButtonLayoutProvider,
        mSessionFourButtonLayoutProvider);
  }

  @Override
  public void injectMembers(SessionControlHalo instance) {
    // Rejects a null instance before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype fields are filled first, so Halo's members are set before this class's own.
    supertypeInjector.injectMembers(instance);
    // The bus and validator are resolved once for each injection, while the layouts stay lazy
    // because only their providers are assigned.
    instance.mUxBus = mUxBusProvider.get();
    instance.mCameraValidator = mCameraValidatorProvider.get();
    instance.mSessionThreeButtonLayout = mSessionThreeButtonLayoutProvider;
    instance.mSessionFourButtonLayout = mSessionFourButtonLayoutProvider;
  }
}
