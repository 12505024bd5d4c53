/*
 * Fills a Status's injected fields: first whatever the View supertype injector sets, then the
 * event bus and the handler, each taken from its provider on every call. A null instance is
 * rejected with a NullPointerException before any provider is asked.
 */
package com.salesforce.android.sos.ui.nonblocking.views;

import android.os.Handler;
import android.view.View;
import dagger2.MembersInjector;
import de.greenrobot.event.EventBus;
import javax.inject.Provider;

public final class Status_MembersInjector implements MembersInjector<Status> {
  private final MembersInjector<View> supertypeInjector;
  private final Provider<EventBus> mUxBusProvider;
  private final Provider<Handler> mHandlerProvider;

  public Status_MembersInjector(MembersInjector<View> supertypeInjector, Provider<EventBus> mUxBusProvider, Provider<Handler> mHandlerProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mUxBusProvider = mUxBusProvider;
    this.mHandlerProvider = mHandlerProvider;
  }

  @Override
  public void injectMembers(Status instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype fields are set first, so this class's own fields are assigned last.
    supertypeInjector.injectMembers(instance);
    instance.mUxBus = mUxBusProvider.get();
    instance.mHandler = mHandlerProvider.get();
  }

  public static MembersInjector<Status> create(MembersInjector<View> supertypeInjector, Provider<EventBus> mUxBusProvider, Provider<Handler> mHandlerProvider) {
    return new Status_MembersInjector(supertypeInjector, mUxBusProvider, mHandlerProvider);
  }
}
