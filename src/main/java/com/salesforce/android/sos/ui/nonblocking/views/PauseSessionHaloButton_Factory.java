/*
 * Builds a new PauseSessionHaloButton on each get(). The constructor runs with a Context from its
 * provider, and then the members injector fills the inherited HaloButton fields and mUxBus.
 */
package com.salesforce.android.sos.ui.nonblocking.views;

import android.content.Context;
import dagger2.MembersInjector;
import dagger2.internal.Factory;
import javax.inject.Provider;

public final class PauseSessionHaloButton_Factory implements Factory<PauseSessionHaloButton> {
  private final MembersInjector<PauseSessionHaloButton> membersInjector;
  private final Provider<Context> contextProvider;

  public PauseSessionHaloButton_Factory(MembersInjector<PauseSessionHaloButton> membersInjector, Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public PauseSessionHaloButton get() {
    PauseSessionHaloButton instance = new PauseSessionHaloButton(contextProvider.get());
    // Injection runs after the constructor, so the constructor cannot use mUxBus or any other
    // injected field. Each get() returns a new, fully injected button.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PauseSessionHaloButton> create(MembersInjector<PauseSessionHaloButton> membersInjector, Provider<Context> contextProvider) {
    return new PauseSessionHaloButton_Factory(membersInjector, contextProvider);
  }
}
