/*
 * Fills the injected fields of a MuteAudioHaloButton. It rejects a null instance, then runs the
 * HaloButton supertype injector, and then sets the button's own event bus field from the provider.
 */
package com.salesforce.android.sos.ui.nonblocking.views;

import dagger2.MembersInjector;

import de.greenrobot.event.EventBus;

import java.util.Objects;

import javax.inject.Provider;

public final class MuteAudioHaloButton_MembersInjector implements MembersInjector<MuteAudioHaloButton> {

    private final MembersInjector<HaloButton> supertypeInjector;

    private final Provider<EventBus> mUxBusProvider;

    public MuteAudioHaloButton_MembersInjector(MembersInjector<HaloButton> supertypeInjector,
            Provider<EventBus> mUxBusProvider) {
        this.supertypeInjector = supertypeInjector;
        this.mUxBusProvider = mUxBusProvider;
    }

    public static MembersInjector<MuteAudioHaloButton> create(MembersInjector<HaloButton> supertypeInjector,
            Provider<EventBus> mUxBusProvider) {
        return new MuteAudioHaloButton_MembersInjector(supertypeInjector, mUxBusProvider);
    }

    @Override
    public void injectMembers(MuteAudioHaloButton instance) {
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        // Supertype fields are filled first so the subclass step runs on a base that is already
        // injected.
        supertypeInjector.injectMembers(instance);
        // A new bus is requested from the provider on every injection.
        instance.mUxBus = mUxBusProvider.get();
    }
}
