/*
 * Immutable log event that carries one reference id for an audio/video session. Gson writes the id
 * under the JSON key "referenceId", and the class is tagged with the batch group
 * "avSessionReferenceEvents".
 */
package com.salesforce.android.sos.logging.event;

import com.google.gson.annotations.SerializedName;
import com.salesforce.android.service.common.liveagentlogging.BatchedEvent;
import com.salesforce.android.service.common.liveagentlogging.event.BaseEvent;

@BatchedEvent(groupId = "avSessionReferenceEvents")
public class AVSessionReferenceEvent extends BaseEvent {

    @SerializedName("referenceId")
    public final String mReferenceId;

    /**
     * The id is stored as given, with no null or format check; only the organization id and the
     * fixed tag "sos" go to BaseEvent.
     */
    public AVSessionReferenceEvent(String organizationId, String referenceId) {
        super("sos", organizationId);
        mReferenceId = referenceId;
    }

    public String getReferenceId() {
        return mReferenceId;
    }
}
