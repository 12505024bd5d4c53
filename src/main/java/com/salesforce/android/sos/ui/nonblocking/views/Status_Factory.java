/*
 * Builds a Status for injection: it takes a context from the provider, constructs the view with
 * it, then has the members injector fill the bus and handler fields.
 */
package com.salesforce.android.sos.ui.nonblocking.views;

import android.content.Context;
import dagger2.MembersInjector;
import dagger2.internal.Factory;
import javax.inject.Provider;

public final class Status_Factory implements Factory<Status> {
  private final MembersInjector<Status> membersInjector;
  private final Provider<Context> contextProvider;

  public Status_Factory(MembersInjector<Status> membersInjector, Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public Status get() {
    Status instance = new Status(contextProvider.get());
    // Fields are filled only after the constructor returns, so the constructor itself cannot use
    // the bus or the handler.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<Status> create(MembersInjector<Status> membersInjector, Provider<Context> contextProvider) {
    return new Status_Factory(membersInjector, contextProvider);
  }
}
