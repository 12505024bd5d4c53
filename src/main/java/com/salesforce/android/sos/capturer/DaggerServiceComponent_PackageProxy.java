package com.salesforce.android.sos.capturer;

import dagger2.MembersInjector;

import javax.inject.Provider;

/** This class provides access to package-private types to the generated Dagger implementation. */
public final class DaggerServiceComponent_PackageProxy {
  /**
   * Filled in by the generated component so it can reach the package-private NetworkTestRunnable
   * bindings.
   */
  public Provider<NetworkTestRunnable> networkTestRunnableProvider;

  public MembersInjector<NetworkTestRunnable> networkTestRunnableMembersInjector;
}
