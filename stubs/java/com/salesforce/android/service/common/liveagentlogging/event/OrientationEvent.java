// Stand-in for the Salesforce service SDK's OrientationEvent logging event (not served by any registry).
package com.salesforce.android.service.common.liveagentlogging.event;

import com.google.gson.annotations.SerializedName;
import com.salesforce.android.service.common.liveagentlogging.BatchedEvent;

@BatchedEvent(groupId = "orientationEvents")
public class OrientationEvent extends BaseEvent {
    @SerializedName("orientation")
    private final com.salesforce.android.service.common.utilities.spatial.Orientation morientation;

    public OrientationEvent(String sdkType, String correlationId, com.salesforce.android.service.common.utilities.spatial.Orientation orientation) {
        super(sdkType, correlationId);
        morientation = orientation;
    }
}
