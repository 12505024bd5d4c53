// Stand-in for the Salesforce service SDK's lifecycle logging event (not served by any registry).
package com.salesforce.android.service.common.liveagentlogging.event;

import com.google.gson.annotations.SerializedName;
import com.salesforce.android.service.common.liveagentlogging.BatchedEvent;

@BatchedEvent(groupId = "lifecycleEvents")
public class LifecycleEvent extends BaseEvent {
    @SerializedName("current")
    private final String mCurrent;
    @SerializedName("previous")
    private final String mPrevious;
    @SerializedName("message")
    private final String mMessage;

    public LifecycleEvent(String sdkType, String correlationId, String current, String previous, String message) {
        super(sdkType, correlationId);
        mCurrent = current;
        mPrevious = previous;
        mMessage = message;
    }
}
