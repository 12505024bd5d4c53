/*
 * Wraps HaloModule.provideCameraValidator as a Factory. DaggerHaloComponent puts it inside a
 * ScopedProvider, so get() runs at most once per component.
 */
package com.salesforce.android.sos.ui.nonblocking;

import com.salesforce.android.sos.camera.CameraValidator;

import dagger2.internal.Factory;

import java.util.Objects;

public final class HaloModule_ProvideCameraValidatorFactory implements Factory<CameraValidator> {
    private final HaloModule module;

    public HaloModule_ProvideCameraValidatorFactory(HaloModule module) {
        this.module = module;
    }

    @Override
    public CameraValidator get() {
        // If the module was built with a null CameraValidator, this throws a NullPointerException
        // on first use rather than when the module is constructed.
        return Objects.requireNonNull(
                module.provideCameraValidator(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CameraValidator> create(HaloModule module) {
        return new HaloModule_ProvideCameraValidatorFactory(module);
    }
}
