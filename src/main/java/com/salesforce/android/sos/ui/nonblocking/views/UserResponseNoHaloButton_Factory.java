/*
 * Builds UserResponseNoHaloButton instances for dagger2. The constructor gets a Context from the
 * provider, and the members injector then fills the bus field on the finished object, so a button
 * is never returned half-wired.
 */
package com.salesforce.android.sos.ui.nonblocking.views;

import android.content.Context;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

import javax.inject.Provider;

public final class UserResponseNoHaloButton_Factory
    implements Factory<UserResponseNoHaloButton> {
  private final MembersInjector<UserResponseNoHaloButton> membersInjector;

  private final Provider<Context> contextProvider;

  public UserResponseNoHaloButton_Factory(
      MembersInjector<UserResponseNoHaloButton> membersInjector,
      Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserResponseNoHaloButton get() {
    // A new button for every get call; construction must come before injection because injection
    // writes fields on an existing instance.
    UserResponseNoHaloButton instance = new UserResponseNoHaloButton(contextProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<UserResponseNoHaloButton> create(
      MembersInjector<UserResponseNoHaloButton> membersInjector,
      Provider<Context> contextProvider) {
    return new UserResponseNoHaloButton_Factory(membersInjector, contextProvider);
  }
}
