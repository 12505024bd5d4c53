package com.salesforce.android.sos.service;

import android.os.Binder;

import javax.inject.Inject;

/**
 * The binder a bound client gets from {@link SosService}: a local handle on the service itself.
 */
public class SosBinder extends Binder {
    private final SosService mService;

    @Inject
    public SosBinder(SosService service) {
        mService = service;
    }

    public SosService getService() {
        return mService;
    }
}
