package com.salesforce.android.sos.ui.nonblocking.views;

import dagger2.MembersInjector;

import javax.inject.Provider;

public final class CancelSessionHalo_MembersInjector implements MembersInjector<CancelSessionHalo> {
  private final MembersInjector<Halo> supertypeInjector;

  private final Provider<CancelSessionLayout> mCancelSessionOneButtonLayoutProvider;

  public CancelSessionHalo_MembersInjector(
      MembersInjector<Halo> supertypeInjector,
      Provider<CancelSessionLayout> mCancelSessionOneButtonLayoutProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mCancelSessionOneButtonLayoutProvider = mCancelSessionOneButtonLayoutProvider;
  }

  @Override
  public void injectMembers(CancelSessionHalo instance) {
    // A null instance throws NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Halo's own fields are injected first, then this class's provider.
    supertypeInjector.injectMembers(instance);
    // The provider itself is stored, so a layout is only obtained when initializeButtonLayout
    // calls get().
    instance.mCancelSessionOneButtonLayout = mCancelSessionOneButtonLayoutProvider;
  }

  public static MembersInjector<CancelSessionHalo> create(
      MembersInjector<Halo> supertypeInjector,
      Provider<CancelSessionLayout> mCancelSessionOneButtonLayoutProvider) {
    return new CancelSessionHalo_MembersInjector(
        supertypeInjector, mCancelSessionOneButtonLayoutProvider);
  }
}
