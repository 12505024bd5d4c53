/*
 * Builds ToastManager instances: get() runs the no-argument constructor and then has the stored
 * members injector fill all injected fields, so the caller never receives a half-initialized
 * manager.
 */
package com.salesforce.android.sos.toaster;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

public final class ToastManager_Factory implements Factory<ToastManager> {
  private final MembersInjector<ToastManager> membersInjector;

  public ToastManager_Factory(MembersInjector<ToastManager> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public ToastManager get() {
    ToastManager instance = new ToastManager();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ToastManager> create(MembersInjector<ToastManager> membersInjector) {
    return new ToastManager_Factory(membersInjector);
  }
}
