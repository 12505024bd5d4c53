/*
 * Turns a ConnectionStrength.Snapshot into a log event that holds a status word, the bandwidth and
 * the packet loss ratio. The constructor reads the snapshot once and copies its values, so later
 * changes to the snapshot do not reach the event.
 */
package com.salesforce.android.sos.logging.event;

import com.google.gson.annotations.SerializedName;
import com.salesforce.android.service.common.liveagentlogging.BatchedEvent;
import com.salesforce.android.service.common.liveagentlogging.event.BaseEvent;
import com.salesforce.android.sos.monitor.ConnectionStrength;

@BatchedEvent(groupId = "connectionStatusEvents")
public class ConnectionStatusEvent extends BaseEvent {

    @SerializedName("status")
    public final String mStatus;

    @SerializedName("bandwidth")
    public final float mBandwidth;

    @SerializedName("packetLossRatio")
    public final float mPacketLoss;

    /**
     * Maps the snapshot's strength code to a word: 2 gives "poor" and 1 gives "good". Any other
     * code, such as 0 or 3, falls through to "unknown".
     */
    public ConnectionStatusEvent(String organizationId, ConnectionStrength.Snapshot snapshot) {
        super("sos", organizationId);
        final String strength;
        if (snapshot.getStrength() == 2) {
            strength = "poor";
        } else if(snapshot.getStrength() == 1) {
            strength = "good";
        } else {
            strength = "unknown";
        }

        this.mPacketLoss = snapshot.getPacketLossRatio();
        this.mBandwidth = snapshot.getBandwidth();
        this.mStatus = strength;
    }

    /**
     * Boxes the primitive field into a Float, so this and getPacketLoss never return null.
     */
    public Float getBandwidth() {
        return mBandwidth;
    }

    public Float getPacketLoss() {
        return mPacketLoss;
    }

    public String getStatus() {
        return mStatus;
    }
}
