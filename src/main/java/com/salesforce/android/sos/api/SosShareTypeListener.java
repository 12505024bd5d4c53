package com.salesforce.android.sos.api;

/**
 * Told when the shared source changes and when screen sharing is turned on or off.
 */
public interface SosShareTypeListener {
    void onShareTypeChange(SosShareType newType);

    void onScreenSharingToggled(boolean isEnabled);
}
