/*
 * Builds a SessionControlHalo from a Context supplied by a provider, then fills its injected
 * fields through the given members injector.
 */
package com.salesforce.android.sos.ui.nonblocking.views;

import android.content.Context;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

import javax.inject.Provider;

public final class SessionControlHalo_Factory implements Factory<SessionControlHalo> {
  private final MembersInjector<SessionControlHalo> membersInjector;
  private final Provider<Context> contextProvider;

  public SessionControlHalo_Factory(
      MembersInjector<SessionControlHalo> membersInjector, Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public SessionControlHalo get() {
    // The constructor runs before injection, so mUxBus and the other injected fields are still
    // null inside it.
    SessionControlHalo instance = new SessionControlHalo(contextProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SessionControlHalo> create(
      MembersInjector<SessionControlHalo> membersInjector, Provider<Context> contextProvider) {
    // The static create method only wraps its arguments in a new factory and builds no halo yet.
    return new SessionControlHalo_Factory(membersInjector, contextProvider);
  }
}
