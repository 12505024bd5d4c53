// Stand-in for the Salesforce service SDK's connectivity logging event (not served by any registry).
package com.salesforce.android.service.common.liveagentlogging.event;

import com.google.gson.annotations.SerializedName;
import com.salesforce.android.service.common.liveagentlogging.BatchedEvent;

@BatchedEvent(groupId = "connectivityEvents")
public class ConnectivityEvent extends BaseEvent {
    @SerializedName("type")
    private final String mType;
    @SerializedName("name")
    private final String mName;

    public ConnectivityEvent(String sdkType, String correlationId, String type, String name) {
        super(sdkType, correlationId);
        mType = type;
        mName = name;
    }
}
