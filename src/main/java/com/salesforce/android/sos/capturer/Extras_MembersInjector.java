/*
 * Sets the handler field on an Extras from a provider and rejects a null target with
 * NullPointerException. Injection has to happen before either add overload is called, because both
 * post through that handler.
 */
package com.salesforce.android.sos.capturer;

import android.os.Handler;

import dagger2.MembersInjector;

import javax.inject.Provider;

public final class Extras_MembersInjector implements MembersInjector<Extras> {
  private final Provider<Handler> mHandlerProvider;

  public Extras_MembersInjector(Provider<Handler> mHandlerProvider) {
    this.mHandlerProvider = mHandlerProvider;
  }

  @Override
  public void injectMembers(Extras instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Any handler already on the instance is overwritten.
    instance.mHandler = mHandlerProvider.get();
  }

  public static MembersInjector<Extras> create(Provider<Handler> mHandlerProvider) {
    return new Extras_MembersInjector(mHandlerProvider);
  }
}
