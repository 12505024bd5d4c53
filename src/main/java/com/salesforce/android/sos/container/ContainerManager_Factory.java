/*
 * Builds ContainerManager instances for dependency injection: each get call constructs a new
 * manager and fills its injected fields through the members injector before returning it.
 */
package com.salesforce.android.sos.container;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

public final class ContainerManager_Factory implements Factory<ContainerManager> {
  private final MembersInjector<ContainerManager> membersInjector;

  public ContainerManager_Factory(MembersInjector<ContainerManager> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public ContainerManager get() {
    ContainerManager instance = new ContainerManager();
    // Without this step every @Inject field of the manager would still be null.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ContainerManager> create(MembersInjector<ContainerManager> membersInjector) {
    return new ContainerManager_Factory(membersInjector);
  }
}
