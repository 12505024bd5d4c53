/*
 * Injects a PausedSessionHalo: the Halo injector sets the superclass fields first, and then this
 * injector sets the halo's layout provider.
 */
package com.salesforce.android.sos.ui.nonblocking.views;

import dagger2.MembersInjector;
import javax.inject.Provider;

public final class PausedSessionHalo_MembersInjector implements MembersInjector<PausedSessionHalo> {
  private final MembersInjector<Halo> supertypeInjector;
  private final Provider<PausedSessionLayout> mPausedSessionLayoutProvider;

  public PausedSessionHalo_MembersInjector(MembersInjector<Halo> supertypeInjector, Provider<PausedSessionLayout> mPausedSessionLayoutProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mPausedSessionLayoutProvider = mPausedSessionLayoutProvider;
  }

  @Override
  public void injectMembers(PausedSessionHalo instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider itself is stored rather than a layout, so no PausedSessionLayout exists until
    // initializeButtonLayout calls get() during setup.
    instance.mPausedSessionLayout = mPausedSessionLayoutProvider;
  }

  public static MembersInjector<PausedSessionHalo> create(MembersInjector<Halo> supertypeInjector, Provider<PausedSessionLayout> mPausedSessionLayoutProvider) {
    return new PausedSessionHalo_MembersInjector(supertypeInjector, mPausedSessionLayoutProvider);
  }
}
