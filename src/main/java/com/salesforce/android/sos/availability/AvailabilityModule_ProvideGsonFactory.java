/*
 * Adapts AvailabilityModule.provideGson to the Factory interface so the component can ask for a
 * Gson on demand, calling the module again on each get.
 */
package com.salesforce.android.sos.availability;

import com.google.gson.Gson;

import dagger2.internal.Factory;

public final class AvailabilityModule_ProvideGsonFactory implements Factory<Gson> {
    private final AvailabilityModule module;

    public AvailabilityModule_ProvideGsonFactory(AvailabilityModule module) {

        this.module = module;
    }

    @Override
    public Gson get() {

        Gson result = module.provideGson();
        // A null from the module is rejected here rather than being handed on to the poller's
        // injected field.
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }

    public static Factory<Gson> create(AvailabilityModule module) {

        return new AvailabilityModule_ProvideGsonFactory(module);
    }
}
