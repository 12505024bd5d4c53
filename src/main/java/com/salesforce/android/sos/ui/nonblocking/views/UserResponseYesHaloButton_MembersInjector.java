/*
 * Fills the injected fields of a UserResponseYesHaloButton. A null instance is rejected with a
 * NullPointerException before anything runs; otherwise the HaloButton injector handles inherited
 * members, and then mUxBus gets an EventBus from its provider.
 */
package com.salesforce.android.sos.ui.nonblocking.views;

import dagger2.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class UserResponseYesHaloButton_MembersInjector
    implements MembersInjector<UserResponseYesHaloButton> {
  private final MembersInjector<HaloButton> supertypeInjector;
  private final Provider<EventBus> mUxBusProvider;

  public UserResponseYesHaloButton_MembersInjector(
      MembersInjector<HaloButton> supertypeInjector,
      Provider<EventBus> mUxBusProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mUxBusProvider = mUxBusProvider;
  }

  @Override
  public void injectMembers(UserResponseYesHaloButton instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members go first, so they are set before the subclass field.
    supertypeInjector.injectMembers(instance);
    // The provider is asked again on every injection; whether buttons share one bus depends on
    // that provider.
    instance.mUxBus = mUxBusProvider.get();
  }

  public static MembersInjector<UserResponseYesHaloButton> create(
      MembersInjector<HaloButton> supertypeInjector, Provider<EventBus> mUxBusProvider) {
    return new UserResponseYesHaloButton_MembersInjector(supertypeInjector, mUxBusProvider);
  }
}
