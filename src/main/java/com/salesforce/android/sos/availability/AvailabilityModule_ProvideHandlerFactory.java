/*
 * Wraps AvailabilityModule.provideHandler as a Factory; each get calls the module again, so every
 * injection receives its own Handler.
 */
package com.salesforce.android.sos.availability;

import android.os.Handler;

import dagger2.internal.Factory;

public final class AvailabilityModule_ProvideHandlerFactory implements Factory<Handler> {
    private final AvailabilityModule module;

    public AvailabilityModule_ProvideHandlerFactory(AvailabilityModule module) {

        this.module = module;
    }

    @Override
    public Handler get() {

        Handler result = module.provideHandler();
        // Fails fast on null, since the poller dereferences mHandler when it schedules the next
        // poll.
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }

    public static Factory<Handler> create(AvailabilityModule module) {

        return new AvailabilityModule_ProvideHandlerFactory(module);
    }
}
