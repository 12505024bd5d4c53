/*
 * Fills the injected fields of a Halo. It rejects a null instance, then lets the FrameLayout
 * supertype injector run, and finally sets the Halo's event bus from the provider.
 */
package com.salesforce.android.sos.ui.nonblocking.views;

import android.widget.FrameLayout;

import dagger2.MembersInjector;

import de.greenrobot.event.EventBus;

import java.util.Objects;

import javax.inject.Provider;

public final class Halo_MembersInjector implements MembersInjector<Halo> {

    private final MembersInjector<FrameLayout> supertypeInjector;

    private final Provider<EventBus> mUxBusProvider;

    public Halo_MembersInjector(MembersInjector<FrameLayout> supertypeInjector,
            Provider<EventBus> mUxBusProvider) {
        this.supertypeInjector = supertypeInjector;
        this.mUxBusProvider = mUxBusProvider;
    }

    public static MembersInjector<Halo> create(MembersInjector<FrameLayout> supertypeInjector,
            Provider<EventBus> mUxBusProvider) {
        return new Halo_MembersInjector(supertypeInjector, mUxBusProvider);
    }

    @Override
    public void injectMembers(Halo instance) {
        // Fails fast with this message instead of injecting into a null reference.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        supertypeInjector.injectMembers(instance);
        // Halo posts state events on this bus from setCurrentState and setHaloState, so those
        // calls need injection to have run first.
        instance.mUxBus = mUxBusProvider.get();
    }
}
