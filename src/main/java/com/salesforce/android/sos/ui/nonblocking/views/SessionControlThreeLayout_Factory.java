/*
 * Creates a SessionControlThreeLayout with its no-argument constructor and then injects its button
 * providers through the given members injector.
 */
package com.salesforce.android.sos.ui.nonblocking.views;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

public final class SessionControlThreeLayout_Factory implements Factory<SessionControlThreeLayout> {
  private final MembersInjector<SessionControlThreeLayout> membersInjector;

  public SessionControlThreeLayout_Factory(
      MembersInjector<SessionControlThreeLayout> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public SessionControlThreeLayout get() {
    // Each get call builds a new layout instance.
    SessionControlThreeLayout instance = new SessionControlThreeLayout();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SessionControlThreeLayout> create(
      MembersInjector<SessionControlThreeLayout> membersInjector) {
    return new SessionControlThreeLayout_Factory(membersInjector);
  }
}
