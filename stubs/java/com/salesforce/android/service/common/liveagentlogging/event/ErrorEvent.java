// Stand-in for the Salesforce service SDK's error logging event (not served by any registry).
package com.salesforce.android.service.common.liveagentlogging.event;

import com.google.gson.annotations.SerializedName;
import com.salesforce.android.service.common.liveagentlogging.BatchedEvent;

@BatchedEvent(groupId = "errorEvents")
public class ErrorEvent extends BaseEvent {
    @SerializedName("description")
    private final String mDescription;
    @SerializedName("severity")
    private final Integer mSeverity;
    @SerializedName("stackTrace")
    private final String mStackTrace;
    @SerializedName("type")
    private final String mType;
    @SerializedName("domain")
    private final String mDomain;
    @SerializedName("code")
    private final String mCode;

    public ErrorEvent(String sdkType, String correlationId, String description, Integer severity, String stackTrace) {
        this(sdkType, correlationId, description, severity, stackTrace, null, null, null);
    }

    public ErrorEvent(String sdkType, String correlationId, String description, Integer severity, String stackTrace,
            String type, String domain, String code) {
        super(sdkType, correlationId);
        mDescription = description;
        mSeverity = severity;
        mStackTrace = stackTrace;
        mType = type;
        mDomain = domain;
        mCode = code;
    }
}
