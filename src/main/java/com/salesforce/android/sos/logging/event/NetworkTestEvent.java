/*
 * Copies the result of a network check into a log event: the bandwidth, the packet loss ratio and
 * whether the check passed. The test type is always the same fixed string.
 */
package com.salesforce.android.sos.logging.event;

import com.google.gson.annotations.SerializedName;
import com.salesforce.android.service.common.liveagentlogging.BatchedEvent;
import com.salesforce.android.service.common.liveagentlogging.event.BaseEvent;
import com.salesforce.android.sos.networkcheck.NetworkCheck;

@BatchedEvent(groupId = "networkTestEvents")
public class NetworkTestEvent extends BaseEvent {

    @SerializedName("testType")
    public final String mTestType;

    @SerializedName("bandwidth")
    public final double mBandwidth;

    @SerializedName("packetLossRatio")
    public final double mPacketLossRatio;

    @SerializedName("result")
    public final boolean mResult;

    /**
     * The three values are read from the statistics object once, at construction. A null argument
     * throws a NullPointerException on the first getter call.
     */
    public NetworkTestEvent(String organizationId, NetworkCheck.Statistics statics) {
        super("sos", organizationId);
        this.mTestType = "OPENTOK";
        this.mPacketLossRatio = statics.getPacketLoss();
        this.mBandwidth = statics.getBandwidth();
        this.mResult = statics.passed();
    }

    public Double getBandwidth() {
        return mBandwidth;
    }

    public Double getPacketLossRatio() {
        return mPacketLossRatio;
    }

    public Boolean getResult() {
        return mResult;
    }

    /**
     * Returns the literal string rather than mTestType. The two hold the same value, because the
     * constructor sets the field to this same literal.
     */
    public String getTestType() {
        return "OPENTOK";
    }
}
