package com.salesforce.android.sos.api;

/**
 * Told when the session's hold state changes.
 */
public interface SosHoldListener {
    void onHoldStateChanged(SosHoldState previousState, SosHoldState currentState);
}
