/*
 * Injects a PauseSessionHaloButton in two steps: the HaloButton injector sets the fields declared
 * in the superclass, and then this injector sets mUxBus from its provider.
 */
package com.salesforce.android.sos.ui.nonblocking.views;

import dagger2.MembersInjector;
import de.greenrobot.event.EventBus;
import javax.inject.Provider;

public final class PauseSessionHaloButton_MembersInjector implements MembersInjector<PauseSessionHaloButton> {
  private final MembersInjector<HaloButton> supertypeInjector;
  private final Provider<EventBus> mUxBusProvider;

  public PauseSessionHaloButton_MembersInjector(MembersInjector<HaloButton> supertypeInjector, Provider<EventBus> mUxBusProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mUxBusProvider = mUxBusProvider;
  }

  @Override
  public void injectMembers(PauseSessionHaloButton instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are set first, so inherited state is in place before mUxBus is set. mUxBus
    // gets whatever bus the provider returns at that moment.
    supertypeInjector.injectMembers(instance);
    instance.mUxBus = mUxBusProvider.get();
  }

  public static MembersInjector<PauseSessionHaloButton> create(MembersInjector<HaloButton> supertypeInjector, Provider<EventBus> mUxBusProvider) {
    return new PauseSessionHaloButton_MembersInjector(supertypeInjector, mUxBusProvider);
  }
}
