/*
 * Creates a NetworkTestRunnable and injects its AVProvider before returning it, so the instance is
 * ready for setup, which reads that provider. Each get() returns a new instance with its own
 * fixed-seed generator.
 */
package com.salesforce.android.sos.capturer;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

public final class NetworkTestRunnable_Factory implements Factory<NetworkTestRunnable> {
  private final MembersInjector<NetworkTestRunnable> membersInjector;

  public NetworkTestRunnable_Factory(MembersInjector<NetworkTestRunnable> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public NetworkTestRunnable get() {
    NetworkTestRunnable runnable = new NetworkTestRunnable();
    membersInjector.injectMembers(runnable);
    return runnable;
  }

  public static Factory<NetworkTestRunnable> create(
      MembersInjector<NetworkTestRunnable> membersInjector) {
    return new NetworkTestRunnable_Factory(membersInjector);
  }
}
