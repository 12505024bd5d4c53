// Stand-in for the Salesforce service SDK's logging event base (not served by any registry).
package com.salesforce.android.service.common.liveagentlogging.event;

import com.google.gson.annotations.SerializedName;

public class BaseEvent {
    @SerializedName("sdkType")
    private final String mSdkType;
    @SerializedName("correlationId")
    private final String mCorrelationId;
    @SerializedName("orgId")
    private String mOrganizationId;
    @SerializedName("clientTimestamp")
    private final long mTimestamp = System.currentTimeMillis();

    public BaseEvent(String sdkType, String correlationId) {
        mSdkType = sdkType;
        mCorrelationId = correlationId;
    }

    public void setOrganizationId(String organizationId) {
        mOrganizationId = organizationId;
    }

    public String getOrganizationId() {
        return mOrganizationId;
    }
}
