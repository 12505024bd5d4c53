// Stand-in for the Salesforce service SDK's BatteryEvent logging event (not served by any registry).
package com.salesforce.android.service.common.liveagentlogging.event;

import com.google.gson.annotations.SerializedName;
import com.salesforce.android.service.common.liveagentlogging.BatchedEvent;

@BatchedEvent(groupId = "batteryEvents")
public class BatteryEvent extends BaseEvent {
    @SerializedName("percentage")
    private final int mpercentage;

    public BatteryEvent(String sdkType, String correlationId, int percentage) {
        super(sdkType, correlationId);
        mpercentage = percentage;
    }
}
