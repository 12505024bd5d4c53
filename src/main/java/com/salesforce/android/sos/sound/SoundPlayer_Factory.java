/*
 * Builds SoundPlayer instances: get runs the empty constructor and then injects context,
 * configuration and media player through the members injector, returning a new object on every
 * call.
 */
package com.salesforce.android.sos.sound;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

public final class SoundPlayer_Factory implements Factory<SoundPlayer> {
  private final MembersInjector<SoundPlayer> membersInjector;

  public SoundPlayer_Factory(MembersInjector<SoundPlayer> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public SoundPlayer get() {
    SoundPlayer instance = new SoundPlayer();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SoundPlayer> create(MembersInjector<SoundPlayer> membersInjector) {
    return new SoundPlayer_Factory(membersInjector);
  }
}
