package com.salesforce.android.sos.monitor;

/**
 * Publicly observable view of the connection strength
 */
public interface ConnectionStrength {

    /**
     * How long the stats aggregation occurs before it is considered mature
     */
    int SAMPLE_TIME = 5;

    /**
     * A snapshot of last observed connection strength and associated stats
     */
    interface Snapshot {
        /**
         * Loss ratio and bandwidth are the raw last values, kept even while strength is 0.
         */
        float getPacketLossRatio();
        float getBandwidth();
        /**
         * 0 = unknown, 1 = sufficient, 2 = poor.
         */
        int getStrength();
    }

    /**
     * Future updates are delivered via {@link ConnectionStrengthEvent}
     * @return copy of the current event state
     */
    Snapshot getSnapshot();

    /**
     * Reset connection stats to unknown
     */
    void reset();
}
