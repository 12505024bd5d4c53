/*
 * Records quality-of-service numbers for one media stream over a time span: packets received,
 * packets lost and bytes received. The static mediaName helper turns a numeric media type into the
 * string that callers pass as mediaType.
 */
package com.salesforce.android.sos.logging.event;

import com.google.gson.annotations.SerializedName;
import com.salesforce.android.service.common.liveagentlogging.BatchedEvent;
import com.salesforce.android.service.common.liveagentlogging.event.BaseEvent;

@BatchedEvent(groupId = "qualityOfServiceEvents")
public class QosLogEvent extends BaseEvent {

    @SerializedName("bytesReceived")
    public final int mBytesReceived;

    @SerializedName("media")
    public final String mMedia;

    @SerializedName("packetsLost")
    public final int mPacketsLost;

    @SerializedName("packetsReceived")
    public final int mPacketsReceived;

    @SerializedName("timeSpan")
    public final int mTimeSpanInMs;

    /**
     * All counts are stored exactly as given, with no clamping, unlike the counters in DataEvent.
     * A negative or overflowed int passes straight through to the JSON.
     */
    public QosLogEvent(String organizationId, String mediaType, int packetsReceived,
                       int packetsLost, int bytesReceived, int timeSpanInMs) {
        super("sos", organizationId);
        // Holds whatever string the caller passes, usually the result of mediaName. It is not
        // checked against "audio" or "video".
        this.mMedia = mediaType;
        this.mPacketsReceived = packetsReceived;
        this.mPacketsLost = packetsLost;
        this.mBytesReceived = bytesReceived;
        this.mTimeSpanInMs = timeSpanInMs;
    }

    public Integer getBytesReceived() {
        return mBytesReceived;
    }

    public String getMedia() {
        return mMedia;
    }

    public Integer getPacketsLost() {
        return mPacketsLost;
    }

    public Integer getPacketsReceived() {
        return mPacketsReceived;
    }

    public Integer getTimeSpanInMs() {
        return mTimeSpanInMs;
    }

    /**
     * Only 0 maps to "audio", and every other value maps to "video". For example, 1 gives "video",
     * and so does 5 or -1.
     */
    public static String mediaName(int mediaType) {
        switch (mediaType) {
            case 0:
                return "audio";
            case 1:
            default:
                return "video";
        }
    }
}
