/*
 * Builds a RenderManager with its no-argument constructor, then fills its fields through the
 * members injector. Each get call yields a new instance, because this factory keeps no cache.
 */
package com.salesforce.android.sos.ui;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

public final class RenderManager_Factory implements Factory<RenderManager> {
  private final MembersInjector<RenderManager> membersInjector;

  public RenderManager_Factory(MembersInjector<RenderManager> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public RenderManager get() {
    RenderManager instance = new RenderManager();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<RenderManager> create(MembersInjector<RenderManager> membersInjector) {
    return new RenderManager_Factory(membersInjector);
  }
}
