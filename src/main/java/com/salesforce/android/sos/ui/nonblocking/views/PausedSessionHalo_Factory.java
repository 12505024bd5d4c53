/*
 * Builds a new PausedSessionHalo on each get(). It passes a Context from its provider to the
 * constructor and then runs the members injector on the instance.
 */
package com.salesforce.android.sos.ui.nonblocking.views;

import android.content.Context;
import dagger2.MembersInjector;
import dagger2.internal.Factory;
import javax.inject.Provider;

public final class PausedSessionHalo_Factory implements Factory<PausedSessionHalo> {
  private final MembersInjector<PausedSessionHalo> membersInjector;
  private final Provider<Context> contextProvider;

  public PausedSessionHalo_Factory(MembersInjector<PausedSessionHalo> membersInjector, Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public PausedSessionHalo get() {
    PausedSessionHalo instance = new PausedSessionHalo(contextProvider.get());
    // The layout provider is set only here, after construction, so the constructor cannot reach
    // it. setup has to come after get() for the button layout to be built.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PausedSessionHalo> create(MembersInjector<PausedSessionHalo> membersInjector, Provider<Context> contextProvider) {
    return new PausedSessionHalo_Factory(membersInjector, contextProvider);
  }
}
