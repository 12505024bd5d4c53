/*
 * Builds MuteAudioHaloButton instances for dependency injection. Each get call constructs a new
 * button from the provided Context, so the button takes its id and icon colors in its constructor.
 * It then injects the event bus field before returning the button.
 */
package com.salesforce.android.sos.ui.nonblocking.views;

import android.content.Context;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

import javax.inject.Provider;

public final class MuteAudioHaloButton_Factory implements Factory<MuteAudioHaloButton> {

    private final MembersInjector<MuteAudioHaloButton> membersInjector;

    private final Provider<Context> contextProvider;

    public MuteAudioHaloButton_Factory(MembersInjector<MuteAudioHaloButton> membersInjector,
            Provider<Context> contextProvider) {
        this.membersInjector = membersInjector;
        this.contextProvider = contextProvider;
    }

    public static Factory<MuteAudioHaloButton> create(MembersInjector<MuteAudioHaloButton> membersInjector,
            Provider<Context> contextProvider) {
        return new MuteAudioHaloButton_Factory(membersInjector, contextProvider);
    }

    @Override
    public MuteAudioHaloButton get() {
        MuteAudioHaloButton instance = new MuteAudioHaloButton(contextProvider.get());
        // This sets mUxBus, which setup and teardown on the returned button depend on.
        membersInjector.injectMembers(instance);
        return instance;
    }
}
