/*
 * Builds SosDrawView instances for the dagger2 injection graph. Each get() call pulls a fresh
 * Context and Path from the providers and passes them to the constructor. The members injector
 * then fills the remaining injected fields. The graph obtains this factory through the static
 * create method.
 */
package com.salesforce.android.sos.drawing;

import android.content.Context;
import android.graphics.Path;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

import javax.inject.Provider;

public final class SosDrawView_Factory implements Factory<SosDrawView> {
  private final MembersInjector<SosDrawView> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<Path> pathProvider;

  public SosDrawView_Factory(MembersInjector<SosDrawView> membersInjector,
      Provider<Context> contextProvider,
      Provider<Path> pathProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
    this.pathProvider = pathProvider;
  }

  @Override
  public SosDrawView get() {
    // Constructor arguments come first; field injection then runs on the fully constructed view.
    SosDrawView instance = new SosDrawView(contextProvider.get(), pathProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SosDrawView> create(MembersInjector<SosDrawView> membersInjector,
      Provider<Context> contextProvider,
      Provider<Path> pathProvider) {
    return new SosDrawView_Factory(membersInjector, contextProvider, pathProvider);
  }
}
