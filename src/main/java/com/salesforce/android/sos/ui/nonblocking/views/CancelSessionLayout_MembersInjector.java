package com.salesforce.android.sos.ui.nonblocking.views;

import dagger2.MembersInjector;

import javax.inject.Provider;

public final class CancelSessionLayout_MembersInjector
    implements MembersInjector<CancelSessionLayout> {
  private final MembersInjector<HaloButtonLayout> supertypeInjector;

  private final Provider<CancelSessionHaloButton> mCancelSessionHaloButtonProvider;

  public CancelSessionLayout_MembersInjector(
      MembersInjector<HaloButtonLayout> supertypeInjector,
      Provider<CancelSessionHaloButton> mCancelSessionHaloButtonProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mCancelSessionHaloButtonProvider = mCancelSessionHaloButtonProvider;
  }

  @Override
  public void injectMembers(CancelSessionLayout instance) {
    // A null instance is rejected with NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // HaloButtonLayout fields are injected first, then the button provider.
    supertypeInjector.injectMembers(instance);
    // Storing the provider means buildLayout obtains its button through get() only when it runs.
    instance.mCancelSessionHaloButton = mCancelSessionHaloButtonProvider;
  }

  public static MembersInjector<CancelSessionLayout> create(
      MembersInjector<HaloButtonLayout> supertypeInjector,
      Provider<CancelSessionHaloButton> mCancelSessionHaloButtonProvider) {
    return new CancelSessionLayout_MembersInjector(
        supertypeInjector, mCancelSessionHaloButtonProvider);
  }
}
