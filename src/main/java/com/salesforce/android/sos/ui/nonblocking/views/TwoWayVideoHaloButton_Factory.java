/*
 * Builds TwoWayVideoHaloButton instances for dagger2. Each button is constructed with a Context
 * from the provider, and the members injector then runs on the finished object, so field injection
 * always comes after the constructor.
 */
package com.salesforce.android.sos.ui.nonblocking.views;

import android.content.Context;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

import javax.inject.Provider;

public final class TwoWayVideoHaloButton_Factory implements Factory<TwoWayVideoHaloButton> {
  private final MembersInjector<TwoWayVideoHaloButton> membersInjector;

  private final Provider<Context> contextProvider;

  public TwoWayVideoHaloButton_Factory(
      MembersInjector<TwoWayVideoHaloButton> membersInjector, Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public TwoWayVideoHaloButton get() {
    // Each get call builds a new button; nothing is cached between calls.
    TwoWayVideoHaloButton instance = new TwoWayVideoHaloButton(contextProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<TwoWayVideoHaloButton> create(
      MembersInjector<TwoWayVideoHaloButton> membersInjector, Provider<Context> contextProvider) {
    return new TwoWayVideoHaloButton_Factory(membersInjector, contextProvider);
  }
}
