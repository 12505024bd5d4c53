package com.salesforce.android.sos.ui.nonblocking.views;

import android.content.Context;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() call builds a separate button.
 */
public final class CancelSessionHaloButton_Factory
    implements Factory<CancelSessionHaloButton> {
  private final MembersInjector<CancelSessionHaloButton> membersInjector;

  private final Provider<Context> contextProvider;

  public CancelSessionHaloButton_Factory(
      MembersInjector<CancelSessionHaloButton> membersInjector, Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  /**
   * The constructor receives only the context. Injected fields stay unset until injectMembers
   * runs, so the constructor must not depend on them.
   */
  @Override
  public CancelSessionHaloButton get() {
    CancelSessionHaloButton button = new CancelSessionHaloButton(contextProvider.get());
    membersInjector.injectMembers(button);
    return button;
  }

  public static Factory<CancelSessionHaloButton> create(
      MembersInjector<CancelSessionHaloButton> membersInjector, Provider<Context> contextProvider) {
    return new CancelSessionHaloButton_Factory(membersInjector, contextProvider);
  }
}
