package com.salesforce.android.sos.phone;

/**
 * An interface for the current state of the phone.
 */

public interface PhoneState {
    /**
     * PhoneListener returns true whenever the phone is not idle, ringing included.
     */
    public boolean isOnCall();
}
