/*
 * Creates a KeyboardOverlay and injects its keyboard bitmap field before returning it. Each get()
 * builds a new instance with no dimensions set.
 */
package com.salesforce.android.sos.capturer;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

public final class KeyboardOverlay_Factory implements Factory<KeyboardOverlay> {
  private final MembersInjector<KeyboardOverlay> membersInjector;

  public KeyboardOverlay_Factory(MembersInjector<KeyboardOverlay> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public KeyboardOverlay get() {
    KeyboardOverlay overlay = new KeyboardOverlay();
    // The injected bitmap may be null, which the field allows.
    membersInjector.injectMembers(overlay);
    return overlay;
  }

  public static Factory<KeyboardOverlay> create(MembersInjector<KeyboardOverlay> membersInjector) {
    return new KeyboardOverlay_Factory(membersInjector);
  }
}
