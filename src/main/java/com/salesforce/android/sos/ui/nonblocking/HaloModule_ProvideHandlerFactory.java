/*
 * Wraps HaloModule.provideHandler as an unscoped Factory: each get() returns a new Handler on the
 * looper of the thread that calls it, and the component passes this factory to the Status
 * injector.
 */
package com.salesforce.android.sos.ui.nonblocking;

import android.os.Handler;

import dagger2.internal.Factory;

import java.util.Objects;

public final class HaloModule_ProvideHandlerFactory implements Factory<Handler> {
    private final HaloModule module;

    public HaloModule_ProvideHandlerFactory(HaloModule module) {
        this.module = module;
    }

    @Override
    public Handler get() {
        return Objects.requireNonNull(
                module.provideHandler(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Handler> create(HaloModule module) {
        return new HaloModule_ProvideHandlerFactory(module);
    }
}
