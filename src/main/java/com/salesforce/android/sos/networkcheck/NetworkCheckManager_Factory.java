/*
 * Builds NetworkCheckManager instances for the dependency graph: each get call constructs a new
 * object and then fills its injected fields through the members injector.
 */
package com.salesforce.android.sos.networkcheck;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

public final class NetworkCheckManager_Factory implements Factory<NetworkCheckManager> {
  private final MembersInjector<NetworkCheckManager> membersInjector;

  public NetworkCheckManager_Factory(MembersInjector<NetworkCheckManager> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public NetworkCheckManager get() {
    NetworkCheckManager instance = new NetworkCheckManager();
    // Fields are filled only after construction, so mBus and mTestProvider stay unset until this
    // call returns.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<NetworkCheckManager> create(
      MembersInjector<NetworkCheckManager> membersInjector) {
    return new NetworkCheckManager_Factory(membersInjector);
  }
}
