/*
 * Builds a new SessionControlFourLayout on each get(). It constructs the layout with no arguments
 * and then injects its four button providers and inherited fields.
 */
package com.salesforce.android.sos.ui.nonblocking.views;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

public final class SessionControlFourLayout_Factory implements Factory<SessionControlFourLayout> {
  private final MembersInjector<SessionControlFourLayout> membersInjector;

  public SessionControlFourLayout_Factory(MembersInjector<SessionControlFourLayout> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public SessionControlFourLayout get() {
    SessionControlFourLayout instance = new SessionControlFourLayout();
    // No buttons exist after injection; buildLayout asks the providers for them.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SessionControlFourLayout> create(MembersInjector<SessionControlFourLayout> membersInjector) {
    return new SessionControlFourLayout_Factory(membersInjector);
  }
}
