/*
 * Builds AVAudioLevelListener instances for the injection graph. get() calls the no-argument
 * constructor, then passes the new object to the stored MembersInjector so its EventBus field is
 * set before it is returned.
 */
package com.salesforce.android.sos.av;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

public final class AVAudioLevelListener_Factory implements Factory<AVAudioLevelListener> {
  private final MembersInjector<AVAudioLevelListener> membersInjector;

  public AVAudioLevelListener_Factory(MembersInjector<AVAudioLevelListener> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public AVAudioLevelListener get() {
    AVAudioLevelListener listener = new AVAudioLevelListener();
    membersInjector.injectMembers(listener);
    return listener;
  }

  public static Factory<AVAudioLevelListener> create(
      MembersInjector<AVAudioLevelListener> membersInjector) {
    return new AVAudioLevelListener_Factory(membersInjector);
  }
}
