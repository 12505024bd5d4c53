/*
 * Reports device-wide network traffic for a session. setup records the starting sent and received
 * byte counters. When the lifecycle enters INITIALIZING or ENDED, it posts a DataUsageEvent with
 * the current totals and the growth since setup. setup must run first, or the deltas are measured
 * from zero.
 */
package com.salesforce.android.sos.state;

import android.net.TrafficStats;

import com.salesforce.android.sos.component.Component;
import com.salesforce.android.sos.lifecycle.LifecycleEvent;
import com.salesforce.android.sos.lifecycle.LifecycleState;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DataUsageTracker implements Component {
    @Inject
    public EventBus mBus;

    /**
     * Baselines captured in setup; every posted delta is measured from these, not from the
     * previous event.
     */
    private long mTxBytesInitial;
    private long mRxBytesInitial;

    @Inject
    public DataUsageTracker() {}

    // Counts the whole device's traffic
    public long getDeviceSentBytes() {
        return TrafficStats.getTotalTxBytes();
    }

    public long getDeviceReceivedBytes() {
        return TrafficStats.getTotalRxBytes();
    }

    @Override
    public void setup() {
        mBus.register(this);
        mTxBytesInitial = getDeviceSentBytes();
        mRxBytesInitial = getDeviceReceivedBytes();
    }

    @Override
    public void teardown() {
        mBus.unregister(this);
    }

    public void onEvent(LifecycleEvent.NewState newState) {
        // Example: 1,000 bytes sent at setup and 1,500 at ENDED posts a total of 1500 and a delta
        // of 500. Where TrafficStats reports UNSUPPORTED (-1), both samples are -1 and the delta
        // is 0.
        if (newState.getState() == LifecycleState.INITIALIZING || newState.getState() == LifecycleState.ENDED) {
            long final_tx = getDeviceSentBytes();
            long final_rx = getDeviceReceivedBytes();

            mBus.post(new DataUsageEvent(final_tx, final_rx, final_tx - mTxBytesInitial, final_rx - mRxBytesInitial));
        }
    }
}
