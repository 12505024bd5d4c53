/*
 * Builds SoundManager instances: each get call runs the empty constructor and then fills the
 * injected fields through the members injector, so a new object with its bus, player and
 * configuration set is returned.
 */
package com.salesforce.android.sos.sound;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

public final class SoundManager_Factory implements Factory<SoundManager> {
  private final MembersInjector<SoundManager> membersInjector;

  public SoundManager_Factory(MembersInjector<SoundManager> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public SoundManager get() {
    SoundManager instance = new SoundManager();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SoundManager> create(MembersInjector<SoundManager> membersInjector) {
    return new SoundManager_Factory(membersInjector);
  }
}
