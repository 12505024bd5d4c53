/*
 * Builds an Extras with its no-argument constructor, then fills its fields through the members
 * injector before returning it. This sets the handler before any caller can post toasts or
 * dialogs.
 */
package com.salesforce.android.sos.capturer;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

public final class Extras_Factory implements Factory<Extras> {
  private final MembersInjector<Extras> membersInjector;

  public Extras_Factory(MembersInjector<Extras> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public Extras get() {
    Extras extras = new Extras();
    membersInjector.injectMembers(extras);
    return extras;
  }

  public static Factory<Extras> create(MembersInjector<Extras> membersInjector) {
    return new Extras_Factory(membersInjector);
  }
}
