package com.salesforce.android.sos.ui.nonblocking.views;

import android.content.Context;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

import javax.inject.Provider;

public final class ConnectingAnimatedHaloView_Factory
    implements Factory<ConnectingAnimatedHaloView> {
  private final MembersInjector<ConnectingAnimatedHaloView> membersInjector;

  private final Provider<Context> contextProvider;

  public ConnectingAnimatedHaloView_Factory(
      MembersInjector<ConnectingAnimatedHaloView> membersInjector,
      Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectingAnimatedHaloView get() {
    // Each call builds a new view and then injects its members. The animator already exists from
    // the constructor.
    ConnectingAnimatedHaloView view = new ConnectingAnimatedHaloView(contextProvider.get());
    membersInjector.injectMembers(view);
    return view;
  }

  public static Factory<ConnectingAnimatedHaloView> create(
      MembersInjector<ConnectingAnimatedHaloView> membersInjector,
      Provider<Context> contextProvider) {
    return new ConnectingAnimatedHaloView_Factory(membersInjector, contextProvider);
  }
}
