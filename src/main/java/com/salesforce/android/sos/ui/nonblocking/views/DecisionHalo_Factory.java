package com.salesforce.android.sos.ui.nonblocking.views;

import android.content.Context;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

import javax.inject.Provider;

public final class DecisionHalo_Factory implements Factory<DecisionHalo> {
  private final MembersInjector<DecisionHalo> membersInjector;

  private final Provider<Context> contextProvider;

  public DecisionHalo_Factory(
      MembersInjector<DecisionHalo> membersInjector, Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  /**
   * Builds a new halo per call. mSessionTwoButtonLayout and the base Halo fields are set only
   * after the constructor returns.
   */
  @Override
  public DecisionHalo get() {
    DecisionHalo halo = new DecisionHalo(contextProvider.get());
    membersInjector.injectMembers(halo);
    return halo;
  }

  public static Factory<DecisionHalo> create(
      MembersInjector<DecisionHalo> membersInjector, Provider<Context> contextProvider) {
    return new DecisionHalo_Factory(membersInjector, contextProvider);
  }
}
