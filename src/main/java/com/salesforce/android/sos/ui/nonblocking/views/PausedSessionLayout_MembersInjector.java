/*
 * Injects a PausedSessionLayout: the HaloButtonLayout injector sets the inherited fields, and then
 * the pause and end button providers are stored on the layout.
 */
package com.salesforce.android.sos.ui.nonblocking.views;

import dagger2.MembersInjector;
import javax.inject.Provider;

public final class PausedSessionLayout_MembersInjector implements MembersInjector<PausedSessionLayout> {
  private final MembersInjector<HaloButtonLayout> supertypeInjector;
  private final Provider<PauseSessionHaloButton> mPauseSessionHaloButtonProviderProvider;
  private final Provider<EndSessionHaloButton> mEndSessionHaloButtonProviderProvider;

  public PausedSessionLayout_MembersInjector(MembersInjector<HaloButtonLayout> supertypeInjector, Provider<PauseSessionHaloButton> mPauseSessionHaloButtonProviderProvider, Provider<EndSessionHaloButton> mEndSessionHaloButtonProviderProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mPauseSessionHaloButtonProviderProvider = mPauseSessionHaloButtonProviderProvider;
    this.mEndSessionHaloButtonProviderProvider = mEndSessionHaloButtonProviderProvider;
  }

  @Override
  public void injectMembers(PausedSessionLayout instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass injection runs first, so the inherited fields are set before the button
    // providers.
    supertypeInjector.injectMembers(instance);
    // Providers are stored here, not buttons. buildLayout later calls get() on each one, putting
    // the pause button in slot 0 and the end button in slot 1.
    instance.mPauseSessionHaloButtonProvider = mPauseSessionHaloButtonProviderProvider;
    instance.mEndSessionHaloButtonProvider = mEndSessionHaloButtonProviderProvider;
  }

  public static MembersInjector<PausedSessionLayout> create(MembersInjector<HaloButtonLayout> supertypeInjector, Provider<PauseSessionHaloButton> mPauseSessionHaloButtonProviderProvider, Provider<EndSessionHaloButton> mEndSessionHaloButtonProviderProvider) {
    return new PausedSessionLayout_MembersInjector(supertypeInjector, mPauseSessionHaloButtonProviderProvider, mEndSessionHaloButtonProviderProvider);
  }
}
