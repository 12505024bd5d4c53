/*
 * Bus event carrying one integer battery percentage, as posted by BatteryLevelTracker.
 */
package com.salesforce.android.sos.state;

public class BatteryLevelEvent {
    private final int mPercentage;

    public BatteryLevelEvent(int percentage) {
        mPercentage = percentage;
    }

    public int getPercentage() {
        return mPercentage;
    }
}
