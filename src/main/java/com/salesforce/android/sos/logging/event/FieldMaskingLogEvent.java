/*
 * Log event that records whether masked fields are currently exposed. It stores the answer as one
 * of two status strings, which Gson writes under the key "status".
 */
package com.salesforce.android.sos.logging.event;

import com.google.gson.annotations.SerializedName;
import com.salesforce.android.service.common.liveagentlogging.BatchedEvent;
import com.salesforce.android.service.common.liveagentlogging.event.BaseEvent;

@BatchedEvent(groupId = "fieldMaskingEvents")
public class FieldMaskingLogEvent extends BaseEvent {

    @SerializedName("status")
    public final String mStatus;

    /**
     * A true flag gives "EXPOSED" and a false flag gives "MASKED". No other value is possible.
     */
    public FieldMaskingLogEvent(String organizationId, boolean exposed) {
        super("sos", organizationId);
        this.mStatus = exposed ? "EXPOSED" : "MASKED";
    }

    public String getStatus() {
        return mStatus;
    }
}
