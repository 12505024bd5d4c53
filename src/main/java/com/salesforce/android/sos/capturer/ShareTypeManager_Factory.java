/*
 * Returns a new ShareTypeManager on every get(). The manager is constructed empty and then filled
 * by the members injector with its bus, configuration and camera validator; calling setup is left
 * to the caller.
 */
package com.salesforce.android.sos.capturer;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

public final class ShareTypeManager_Factory implements Factory<ShareTypeManager> {
  private final MembersInjector<ShareTypeManager> membersInjector;

  public ShareTypeManager_Factory(MembersInjector<ShareTypeManager> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public ShareTypeManager get() {
    ShareTypeManager manager = new ShareTypeManager();
    membersInjector.injectMembers(manager);
    return manager;
  }

  public static Factory<ShareTypeManager> create(
      MembersInjector<ShareTypeManager> membersInjector) {
    return new ShareTypeManager_Factory(membersInjector);
  }
}
