/*
 * Injects a SessionControlFourLayout. The HaloButtonLayout injector fills the inherited fields
 * first, and then the four button providers are stored in the layout's fields, one provider for
 * each ring slot. The injector holds only providers, so it creates no buttons itself, and every
 * instance it injects gets the same four providers.
 */
package com.salesforce.android.sos.ui.nonblocking.views;

import dagger2.MembersInjector;
import javax.inject.Provider;

public final class SessionControlFourLayout_MembersInjector implements MembersInjector<SessionControlFourLayout> {
  private final MembersInjector<HaloButtonLayout> supertypeInjector;
  private final Provider<TwoWayVideoHaloButton> mTwoWayVideoHaloButtonProviderProvider;
  private final Provider<PauseSessionHaloButton> mPauseSessionHaloButtonProviderProvider;
  private final Provider<EndSessionHaloButton> mEndSessionHaloButtonProviderProvider;
  private final Provider<MuteAudioHaloButton> mMuteAudioHaloButtonProviderProvider;

  public SessionControlFourLayout_MembersInjector(MembersInjector<HaloButtonLayout> supertypeInjector, Provider<TwoWayVideoHaloButton> mTwoWayVideoHaloButtonProviderProvider, Provider<PauseSessionHaloButton> mPauseSessionHaloButtonProviderProvider, Provider<EndSessionHaloButton> mEndSessionHaloButtonProviderProvider, Provider<MuteAudioHaloButton> mMuteAudioHaloButtonProviderProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mTwoWayVideoHaloButtonProviderProvider = mTwoWayVideoHaloButtonProviderProvider;
    this.mPauseSessionHaloButtonProviderProvider = mPauseSessionHaloButtonProviderProvider;
    this.mEndSessionHaloButtonProviderProvider = mEndSessionHaloButtonProviderProvider;
    this.mMuteAudioHaloButtonProviderProvider = mMuteAudioHaloButtonProviderProvider;
  }

  @Override
  public void injectMembers(SessionControlFourLayout instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass is injected first, as in the other layout injectors, so inherited state is in
    // place before the subclass fields are written.
    supertypeInjector.injectMembers(instance);
    // Providers are stored rather than buttons. buildLayout calls each one once and fills slots 0
    // to 3 from these four fields, in the order video, pause, end, mute. Each built layout
    // therefore gets whatever buttons the providers return at that time.
    instance.mTwoWayVideoHaloButtonProvider = mTwoWayVideoHaloButtonProviderProvider;
    instance.mPauseSessionHaloButtonProvider = mPauseSessionHaloButtonProviderProvider;
    instance.mEndSessionHaloButtonProvider = mEndSessionHaloButtonProviderProvider;
    instance.mMuteAudioHaloButtonProvider = mMuteAudioHaloButtonProviderProvider;
  }

  public static MembersInjector<SessionControlFourLayout> create(MembersInjector<HaloButtonLayout> supertypeInjector, Provider<TwoWayVideoHaloButton> mTwoWayVideoHaloButtonProviderProvider, Provider<PauseSessionHaloButton> mPauseSessionHaloButtonProviderProvider, Provider<EndSessionHaloButton> mEndSessionHaloButtonProviderProvider, Provider<MuteAudioHaloButton> mMuteAudioHaloButtonProviderProvider) {
    return new SessionControlFourLayout_MembersInjector(supertypeInjector, mTwoWayVideoHaloButtonProviderProvider, mPauseSessionHaloButtonProviderProvider, mEndSessionHaloButtonProviderProvider, mMuteAudioHaloButtonProviderProvider);
  }
}
