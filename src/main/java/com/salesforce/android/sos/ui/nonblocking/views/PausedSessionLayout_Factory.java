/*
 * Builds a new PausedSessionLayout on each get() with its no-argument constructor, then injects
 * its fields.
 */
package com.salesforce.android.sos.ui.nonblocking.views;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

public final class PausedSessionLayout_Factory implements Factory<PausedSessionLayout> {
  private final MembersInjector<PausedSessionLayout> membersInjector;

  public PausedSessionLayout_Factory(MembersInjector<PausedSessionLayout> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public PausedSessionLayout get() {
    PausedSessionLayout instance = new PausedSessionLayout();
    // No buttons exist yet at this point; buildLayout pulls them from the injected providers
    // later.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PausedSessionLayout> create(MembersInjector<PausedSessionLayout> membersInjector) {
    return new PausedSessionLayout_Factory(membersInjector);
  }
}
