package com.salesforce.android.sos.mask;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

/**
 * Supplies a FieldMaskingManager by building it with the no-arg constructor and then filling its
 * injected fields.
 */
public final class FieldMaskingManager_Factory implements Factory<FieldMaskingManager> {
  private final MembersInjector<FieldMaskingManager> membersInjector;

  public FieldMaskingManager_Factory(MembersInjector<FieldMaskingManager> membersInjector) {
    this.membersInjector = membersInjector;
  }

  /**
   * Each call creates a new manager. Its fields are still null during the constructor and are set
   * only by injectMembers afterwards, so constructor code must not use them.
   */
  @Override
  public FieldMaskingManager get() {
    FieldMaskingManager manager = new FieldMaskingManager();
    membersInjector.injectMembers(manager);
    return manager;
  }

  public static Factory<FieldMaskingManager> create(
      MembersInjector<FieldMaskingManager> membersInjector) {
    return new FieldMaskingManager_Factory(membersInjector);
  }
}
