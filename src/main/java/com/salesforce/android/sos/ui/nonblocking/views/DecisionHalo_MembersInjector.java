package com.salesforce.android.sos.ui.nonblocking.views;

import dagger2.MembersInjector;

import javax.inject.Provider;

public final class DecisionHalo_MembersInjector implements MembersInjector<DecisionHalo> {
  private final MembersInjector<Halo> supertypeInjector;

  private final Provider<DecisionLayout> mSessionTwoButtonLayoutProvider;

  public DecisionHalo_MembersInjector(
      MembersInjector<Halo> supertypeInjector,
      Provider<DecisionLayout> mSessionTwoButtonLayoutProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mSessionTwoButtonLayoutProvider = mSessionTwoButtonLayoutProvider;
  }

  @Override
  public void injectMembers(DecisionHalo instance) {
    // A null instance throws NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base Halo fields are injected before the two-button layout provider.
    supertypeInjector.injectMembers(instance);
    // The provider is kept so that each initializeButtonLayout call obtains its layout through
    // get().
    instance.mSessionTwoButtonLayout = mSessionTwoButtonLayoutProvider;
  }

  public static MembersInjector<DecisionHalo> create(
      MembersInjector<Halo> supertypeInjector,
      Provider<DecisionLayout> mSessionTwoButtonLayoutProvider) {
    return new DecisionHalo_MembersInjector(supertypeInjector, mSessionTwoButtonLayoutProvider);
  }
}
