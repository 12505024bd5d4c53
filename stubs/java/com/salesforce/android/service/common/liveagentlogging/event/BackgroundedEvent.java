// Stand-in for the Salesforce service SDK's BackgroundedEvent logging event (not served by any registry).
package com.salesforce.android.service.common.liveagentlogging.event;

import com.google.gson.annotations.SerializedName;
import com.salesforce.android.service.common.liveagentlogging.BatchedEvent;

@BatchedEvent(groupId = "backgroundedEvents")
public class BackgroundedEvent extends BaseEvent {
    @SerializedName("backgrounded")
    private final boolean mbackgrounded;

    public BackgroundedEvent(String sdkType, String correlationId, boolean backgrounded) {
        super(sdkType, correlationId);
        mbackgrounded = backgrounded;
    }
}
