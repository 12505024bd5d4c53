/*
 * Builds VideoManager objects for dependency injection: each get call creates a new VideoManager
 * with its no-argument constructor, then passes it to the members injector, so every returned
 * instance is new and already has its injected members set.
 */
package com.salesforce.android.sos.video;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

public final class VideoManager_Factory implements Factory<VideoManager> {
  private final MembersInjector<VideoManager> membersInjector;

  public VideoManager_Factory(MembersInjector<VideoManager> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public VideoManager get() {
    VideoManager instance = new VideoManager();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<VideoManager> create(MembersInjector<VideoManager> membersInjector) {
    return new VideoManager_Factory(membersInjector);
  }
}
