/*
 * Creates a LifecycleEvaluator with its no-argument constructor and runs the members injector on
 * it before returning it.
 */
package com.salesforce.android.sos.lifecycle;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

public final class LifecycleEvaluator_Factory implements Factory<LifecycleEvaluator> {
  private final MembersInjector<LifecycleEvaluator> membersInjector;

  public LifecycleEvaluator_Factory(MembersInjector<LifecycleEvaluator> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public LifecycleEvaluator get() {
    LifecycleEvaluator instance = new LifecycleEvaluator();
    // Until this call the bus and other collaborators are null, so setup() or any handler would
    // fail on a bare instance.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<LifecycleEvaluator> create(
      MembersInjector<LifecycleEvaluator> membersInjector) {
    return new LifecycleEvaluator_Factory(membersInjector);
  }
}
