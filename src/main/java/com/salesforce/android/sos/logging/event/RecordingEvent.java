/*
 * Log event that records whether recording is switched on, written as the boolean key "recording"
 * in the batch group "recordingEvents".
 */
package com.salesforce.android.sos.logging.event;

import com.google.gson.annotations.SerializedName;
import com.salesforce.android.service.common.liveagentlogging.BatchedEvent;
import com.salesforce.android.service.common.liveagentlogging.event.BaseEvent;

@BatchedEvent(groupId = "recordingEvents")
public class RecordingEvent extends BaseEvent {

    @SerializedName("recording")
    public final boolean mRecording;

    public RecordingEvent(String organizationId, boolean recording) {
        super("sos", organizationId);
        this.mRecording = recording;
    }

    /**
     * Boxes the primitive into a Boolean, so the result is never null.
     */
    public Boolean isRecording() {
        return mRecording;
    }
}
