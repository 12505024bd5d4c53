/*
 * Builds UserResponseYesHaloButton instances for dagger2. The constructor gets a Context from the
 * provider, and the members injector then fills the bus field on the finished object, so a button
 * is never returned half-wired.
 */
package com.salesforce.android.sos.ui.nonblocking.views;

import android.content.Context;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

import javax.inject.Provider;

public final class UserResponseYesHaloButton_Factory
    implements Factory<UserResponseYesHaloButton> {
  private final MembersInjector<UserResponseYesHaloButton> membersInjector;

  private final Provider<Context> contextProvider;

  public UserResponseYesHaloButton_Factory(
      MembersInjector<UserResponseYesHaloButton> membersInjector,
      Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserResponseYesHaloButton get() {
    // A new button for every get call; construction must come before injection because injection
    // writes fields on an existing instance.
    UserResponseYesHaloButton instance = new UserResponseYesHaloButton(contextProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<UserResponseYesHaloButton> create(
      MembersInjector<UserResponseYesHaloButton> membersInjector,
      Provider<Context> contextProvider) {
    return new UserResponseYesHaloButton_Factory(membersInjector, contextProvider);
  }
}
