package com.salesforce.android.sos.service;

import com.salesforce.android.sos.internal.SosInternalEndReason;

/**
 * Posted once the session's lifecycle has ended: the service tears down and stops.
 */
public class ShutdownEvent {
    private final SosInternalEndReason mReason;

    public ShutdownEvent(SosInternalEndReason reason) {
        mReason = reason;
    }

    public SosInternalEndReason getReason() {
        return mReason;
    }
}
