/*
 * Injects the EventBus and Context fields of PhoneListener from their providers, after passing the
 * instance to the injector for PhoneStateListener's members. create() is a static alias for the
 * constructor with the same three arguments.
 */
package com.salesforce.android.sos.phone;

import android.content.Context;
import android.telephony.PhoneStateListener;

import dagger2.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class PhoneListener_MembersInjector implements MembersInjector<PhoneListener> {
  private final MembersInjector<PhoneStateListener> supertypeInjector;
  private final Provider<EventBus> mBusProvider;
  private final Provider<Context> mContextProvider;

  public PhoneListener_MembersInjector(
      MembersInjector<PhoneStateListener> supertypeInjector,
      Provider<EventBus> mBusProvider,
      Provider<Context> mContextProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mBusProvider = mBusProvider;
    this.mContextProvider = mContextProvider;
  }

  public static MembersInjector<PhoneListener> create(
      MembersInjector<PhoneStateListener> supertypeInjector,
      Provider<EventBus> mBusProvider,
      Provider<Context> mContextProvider) {
    return new PhoneListener_MembersInjector(supertypeInjector, mBusProvider, mContextProvider);
  }

  @Override
  public void injectMembers(PhoneListener instance) {
    // A null instance fails before the supertype injector or any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members come first, then mBus and then mContext, each taken fresh from its
    // provider on every call.
    supertypeInjector.injectMembers(instance);
    instance.mBus = mBusProvider.get();
    instance.mContext = mContextProvider.get();
  }
}
