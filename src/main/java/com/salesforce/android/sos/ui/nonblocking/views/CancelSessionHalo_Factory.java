package com.salesforce.android.sos.ui.nonblocking.views;

import android.content.Context;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

import javax.inject.Provider;

public final class CancelSessionHalo_Factory implements Factory<CancelSessionHalo> {
  private final MembersInjector<CancelSessionHalo> membersInjector;

  private final Provider<Context> contextProvider;

  public CancelSessionHalo_Factory(
      MembersInjector<CancelSessionHalo> membersInjector,
      Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  /**
   * Each call constructs a new halo, then fills its injected fields. mCancelSessionOneButtonLayout
   * is still null inside the constructor, so layout work belongs in setup.
   */
  @Override
  public CancelSessionHalo get() {
    CancelSessionHalo halo = new CancelSessionHalo(contextProvider.get());
    membersInjector.injectMembers(halo);
    return halo;
  }

  public static Factory<CancelSessionHalo> create(
      MembersInjector<CancelSessionHalo> membersInjector,
      Provider<Context> contextProvider) {
    return new CancelSessionHalo_Factory(membersInjector, contextProvider);
  }
}
