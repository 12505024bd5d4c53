/*
 * Injects an OrientationReceiver's fields: first whatever the BroadcastReceiver supertype injector
 * sets, then the event bus and the context, each taken from its provider. A null target is
 * rejected before any provider is used; the static create method only bundles the three
 * collaborators.
 */
package com.salesforce.android.sos.screen;

import android.content.BroadcastReceiver;
import android.content.Context;

import dagger2.MembersInjector;

import de.greenrobot.event.EventBus;

import java.util.Objects;

import javax.inject.Provider;

public final class OrientationReceiver_MembersInjector implements MembersInjector<OrientationReceiver> {
  private final MembersInjector<BroadcastReceiver> supertypeInjector;
  private final Provider<EventBus> mBusProvider;
  private final Provider<Context> mContextProvider;

  public OrientationReceiver_MembersInjector(
      MembersInjector<BroadcastReceiver> supertypeInjector,
      Provider<EventBus> mBusProvider,
      Provider<Context> mContextProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mBusProvider = mBusProvider;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public void injectMembers(OrientationReceiver instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // Supertype fields are injected first, so the subclass values are set last.
    supertypeInjector.injectMembers(instance);
    instance.mBus = mBusProvider.get();
    // This is the context that setup later registers the receiver with and that getOrientation
    // reads.
    instance.mContext = mContextProvider.get();
  }

  public static MembersInjector<OrientationReceiver> create(
      MembersInjector<BroadcastReceiver> supertypeInjector,
      Provider<EventBus> mBusProvider,
      Provider<Context> mContextProvider) {
    return new OrientationReceiver_MembersInjector(
        supertypeInjector, mBusProvider, mContextProvider);
  }
}
