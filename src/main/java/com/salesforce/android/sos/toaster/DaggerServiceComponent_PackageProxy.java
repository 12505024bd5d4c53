/*
 * Holds a Toaster provider and a Toaster members injector as public mutable fields, with no
 * behaviour of its own.
 */
package com.salesforce.android.sos.toaster;

import dagger2.MembersInjector;

import javax.inject.Provider;

public final class DaggerServiceComponent_PackageProxy {
  public Provider<Toaster> toasterProvider;
  public MembersInjector<Toaster> toasterMembersInjector;
}
