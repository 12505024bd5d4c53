package com.salesforce.android.sos.service;

import androidx.annotation.Nullable;

/**
 * Holds the running {@link SosService}, if any, for debugging and tests.
 */
public final class SosDebugHooks {
    @Nullable
    private static SosService sService;

    private SosDebugHooks() {
    }

    static void setServiceInstance(@Nullable SosService service) {
        sService = service;
    }

    @Nullable
    public static SosService getServiceInstance() {
        return sService;
    }
}
