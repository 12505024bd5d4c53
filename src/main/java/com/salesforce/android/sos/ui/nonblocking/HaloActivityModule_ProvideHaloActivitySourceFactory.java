/*
 * Adapts HaloActivityModule to a Factory so the component can request an ActivitySource on demand;
 * each get() calls the module again, with no caching.
 */
package com.salesforce.android.sos.ui.nonblocking;

import com.salesforce.android.sos.tracker.ActivitySource;

import dagger2.internal.Factory;

import java.util.Objects;

public final class HaloActivityModule_ProvideHaloActivitySourceFactory implements Factory<ActivitySource> {
    private final HaloActivityModule module;

    public HaloActivityModule_ProvideHaloActivitySourceFactory(HaloActivityModule module) {
        this.module = module;
    }

    @Override
    public ActivitySource get() {
        // A null from the module becomes a NullPointerException here instead of being injected
        // into AgentController.
        return Objects.requireNonNull(
                module.provideHaloActivitySource(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ActivitySource> create(HaloActivityModule module) {
        return new HaloActivityModule_ProvideHaloActivitySourceFactory(module);
    }
}
