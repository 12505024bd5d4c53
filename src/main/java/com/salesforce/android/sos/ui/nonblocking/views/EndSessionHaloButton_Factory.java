/*
 * Builds EndSessionHaloButton instances for dependency injection. Each get call takes a fresh
 * Context from the provider, constructs a new button with it, and then runs the members injector
 * on that button. Only after that does it return the button, so callers never see it with its
 * injected fields unset.
 */
package com.salesforce.android.sos.ui.nonblocking.views;

import android.content.Context;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

import javax.inject.Provider;

public final class EndSessionHaloButton_Factory implements Factory<EndSessionHaloButton> {

    private final MembersInjector<EndSessionHaloButton> membersInjector;

    private final Provider<Context> contextProvider;

    public EndSessionHaloButton_Factory(MembersInjector<EndSessionHaloButton> membersInjector,
            Provider<Context> contextProvider) {
        this.membersInjector = membersInjector;
        this.contextProvider = contextProvider;
    }

    public static Factory<EndSessionHaloButton> create(MembersInjector<EndSessionHaloButton> membersInjector,
            Provider<Context> contextProvider) {
        return new EndSessionHaloButton_Factory(membersInjector, contextProvider);
    }

    @Override
    public EndSessionHaloButton get() {
        EndSessionHaloButton instance = new EndSessionHaloButton(contextProvider.get());
        // Injection can only happen once the constructor has returned, so the button's constructor
        // must not rely on injected fields.
        membersInjector.injectMembers(instance);
        return instance;
    }
}
