/*
 * Sets the context field of a constructed Toaster from a provider, asking for one context per
 * injectMembers call; Toaster needs it before showing any toast.
 */
package com.salesforce.android.sos.toaster;

import android.content.Context;

import dagger2.MembersInjector;

import javax.inject.Provider;

public final class Toaster_MembersInjector implements MembersInjector<Toaster> {
  private final Provider<Context> mContextProvider;

  public Toaster_MembersInjector(Provider<Context> mContextProvider) {
    this.mContextProvider = mContextProvider;
  }

  public static MembersInjector<Toaster> create(Provider<Context> mContextProvider) {
    return new Toaster_MembersInjector(mContextProvider);
  }

  @Override
  public void injectMembers(Toaster instance) {
    // A null target fails before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mContext = mContextProvider.get();
  }
}
