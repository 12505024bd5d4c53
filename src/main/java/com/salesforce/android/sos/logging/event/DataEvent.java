/*
 * Records byte counters for data sent and received, both the cumulative totals and the totals for
 * the current session, as a batched log event. Each counter is clamped at zero when the event is
 * built, so every field is non-negative.
 */
package com.salesforce.android.sos.logging.event;

import com.google.gson.annotations.SerializedName;
import com.salesforce.android.service.common.liveagentlogging.BatchedEvent;
import com.salesforce.android.service.common.liveagentlogging.event.BaseEvent;

@BatchedEvent(groupId = "dataEvents")
public class DataEvent extends BaseEvent {

    @SerializedName("cumulativeRx")
    public final long mCumulativeBytesReceived;

    @SerializedName("cumulativeTx")
    public final long mCumulativeBytesSent;

    @SerializedName("sessionRx")
    public final long mSessionBytesReceived;

    @SerializedName("sessionTx")
    public final long mSessionBytesSent;

    /**
     * The parameters come in sent-then-received order, while the field declarations list received
     * first. Callers must follow this parameter order, because swapping two longs still compiles.
     */
    public DataEvent(String organizationId, long cumulativeBytesSent,
                     long cumulativeBytesReceived, long sessionBytesSent,
                     long sessionBytesReceived) {
        super("sos", organizationId);
        // Math.max floors negative inputs to zero, so -1 is stored as 0 and 500 stays 500.
        // Negative counts never reach the serialized JSON.
        this.mCumulativeBytesSent = Math.max(0, cumulativeBytesSent);
        this.mCumulativeBytesReceived = Math.max(0, cumulativeBytesReceived);
        this.mSessionBytesSent = Math.max(0, sessionBytesSent);
        this.mSessionBytesReceived = Math.max(0, sessionBytesReceived);
    }

    /**
     * Boxes the long field into a Long, so none of the four getters return null.
     */
    public Long getCumulativeBytesReceived() {
        return mCumulativeBytesReceived;
    }

    public Long getCumulativeBytesSent() {
        return mCumulativeBytesSent;
    }

    public Long getSessionBytesReceived() {
        return mSessionBytesReceived;
    }

    public Long getSessionBytesSent() {
        return mSessionBytesSent;
    }
}
