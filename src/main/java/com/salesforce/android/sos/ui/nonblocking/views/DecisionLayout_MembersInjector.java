package com.salesforce.android.sos.ui.nonblocking.views;

import dagger2.MembersInjector;

import javax.inject.Provider;

public final class DecisionLayout_MembersInjector implements MembersInjector<DecisionLayout> {
  private final MembersInjector<HaloButtonLayout> supertypeInjector;

  private final Provider<UserResponseYesHaloButton> mResponseYesHaloButtonProvider;

  private final Provider<UserResponseNoHaloButton> mResponseNoHaloButtonProvider;

  public DecisionLayout_MembersInjector(
      MembersInjector<HaloButtonLayout> supertypeInjector,
      Provider<UserResponseYesHaloButton> mResponseYesHaloButtonProvider,
      Provider<UserResponseNoHaloButton> mResponseNoHaloButtonProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mResponseYesHaloButtonProvider = mResponseYesHaloButtonProvider;
    this.mResponseNoHaloButtonProvider = mResponseNoHaloButtonProvider;
  }

  @Override
  public void injectMembers(DecisionLayout instance) {
    // A null instance throws NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // HaloButtonLayout fields are injected before this class's own providers.
    supertypeInjector.injectMembers(instance);
    // The yes and no providers are stored separately. buildLayout places the no button at index 0
    // and the yes button at index 1.
    instance.mResponseYesHaloButton = mResponseYesHaloButtonProvider;
    instance.mResponseNoHaloButton = mResponseNoHaloButtonProvider;
  }

  public static MembersInjector<DecisionLayout> create(
      MembersInjector<HaloButtonLayout> supertypeInjector,
      Provider<UserResponseYesHaloButton> mResponseYesHaloButtonProvider,
      Provider<UserResponseNoHaloButton> mResponseNoHaloButtonProvider) {
    return new DecisionLayout_MembersInjector(
        supertypeInjector, mResponseYesHaloButtonProvider, mResponseNoHaloButtonProvider);
  }
}
