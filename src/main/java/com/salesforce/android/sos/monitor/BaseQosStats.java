/*
 * Holds an immutable set of cumulative QoS counters. subtract() turns two sets into per-interval
 * differences and treats a smaller new count as a counter that wrapped past Integer.MAX_VALUE.
 */
package com.salesforce.android.sos.monitor;

/**
 * Base Qos model class. Common set of accumulative stats
 */
public class BaseQosStats {
    private final String mSessionId;
    private final int mBytesReceived;
    private final double mTimestamp;
    private final int mPacketsReceived;
    private final int mPacketsLost;

    public BaseQosStats(String sessionId, double timestamp, int packetsLost, int packetsReceived, int bytesReceived) {
        mSessionId = sessionId;
        mTimestamp = timestamp;
        mPacketsLost = packetsLost;
        mPacketsReceived = packetsReceived;
        mBytesReceived = bytesReceived;
    }

    public int getBytesReceived() {
        return mBytesReceived;
    }

    public int getPacketsLost() {
        return mPacketsLost;
    }

    public int getPacketsReceived() {
        return mPacketsReceived;
    }

    public String getSessionId() {
        return mSessionId;
    }

    public double getTimestamp() {
        return mTimestamp;
    }

    /**
     * The result keeps this object's session id and timestamp unchanged, and only the three
     * counters become differences. Its timestamp is therefore the later sample time and not an
     * interval length.
     */
    public BaseQosStats subtract(BaseQosStats otherStats) {
        return new BaseQosStats(this.getSessionId(),
                this.getTimestamp(),
                subtractWithRollover(this.getPacketsLost(), otherStats.getPacketsLost()),
                subtractWithRollover(this.getPacketsReceived(), otherStats.getPacketsReceived()),
                subtractWithRollover(this.getBytesReceived(), otherStats.getBytesReceived())
        );
    }

    private int subtractWithRollover(int a, int b) {
        // Handle situations where adding too much to the base pushes it past MAX_VALUE (2,147,483,647)
        // Result = (a + MAX_VALUE) - b + 1
        if (b > a) {
            // For example, with b = MAX_VALUE - 2 and a = 5 the intermediate sums overflow, but
            // int arithmetic wraps, so the result is 5 + MAX_VALUE - (MAX_VALUE - 2) + 1 = 8.
            return (a + Integer.MAX_VALUE) - b + 1;
        }
        return a - b;
    }
}
