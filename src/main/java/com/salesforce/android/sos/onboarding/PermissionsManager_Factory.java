/*
 * Dagger factory that builds a PermissionsManager on each get() and fills its injected fields
 * before returning it.
 */
package com.salesforce.android.sos.onboarding;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

public final class PermissionsManager_Factory implements Factory<PermissionsManager> {
  private final MembersInjector<PermissionsManager> permissionsManagerMembersInjector;

  public PermissionsManager_Factory(
      MembersInjector<PermissionsManager> permissionsManagerMembersInjector) {
    this.permissionsManagerMembersInjector = permissionsManagerMembersInjector;
  }

  @Override
  public PermissionsManager get() {
    PermissionsManager manager = new PermissionsManager();
    // The constructor leaves every injected field null, so the manager must not be used, not even
    // for setup, until this call completes.
    permissionsManagerMembersInjector.injectMembers(manager);
    return manager;
  }

  public static Factory<PermissionsManager> create(
      MembersInjector<PermissionsManager> permissionsManagerMembersInjector) {
    return new PermissionsManager_Factory(permissionsManagerMembersInjector);
  }
}
