/*
 * Turns a connection-strength snapshot into network-check statistics: create() copies the
 * packet-loss ratio and bandwidth and works out the pass flag once, so the object is immutable.
 */
package com.salesforce.android.sos.networkcheck.opentok;

import com.salesforce.android.sos.monitor.ConnectionStrength;
import com.salesforce.android.sos.networkcheck.NetworkCheck;

/**
 * The result of a network check taken from a connection-strength snapshot: it passed when the
 * strength was sufficient.
 */
public final class OpenTokTestStatistics implements NetworkCheck.Statistics {
    private final boolean mPassed;
    private final double mPacketLoss;
    private final double mBandwidth;

    private OpenTokTestStatistics(boolean passed, double packetLoss, double bandwidth) {
        mPassed = passed;
        mPacketLoss = packetLoss;
        mBandwidth = bandwidth;
    }

    public static OpenTokTestStatistics create(ConnectionStrength.Snapshot snapshot) {
        // Passes only when the strength is exactly 1; any other value fails, whatever the packet
        // loss and bandwidth.
        return new OpenTokTestStatistics(snapshot.getStrength() == 1, snapshot.getPacketLossRatio(),
                snapshot.getBandwidth());
    }

    @Override
    public boolean passed() {
        return mPassed;
    }

    @Override
    public double getPacketLoss() {
        return mPacketLoss;
    }

    @Override
    public double getBandwidth() {
        return mBandwidth;
    }
}
