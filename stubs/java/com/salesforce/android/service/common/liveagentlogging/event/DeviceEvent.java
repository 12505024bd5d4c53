// Stand-in for the Salesforce service SDK's device logging event (not served by any registry).
package com.salesforce.android.service.common.liveagentlogging.event;

import com.google.gson.annotations.SerializedName;
import com.salesforce.android.service.common.liveagentlogging.BatchedEvent;

@BatchedEvent(groupId = "deviceEvents")
public class DeviceEvent extends BaseEvent {
    @SerializedName("sdkVersion")
    private final String mSdkVersion;
    @SerializedName("deviceInfo")
    private final String mDeviceInfo;
    @SerializedName("appName")
    private final String mAppName;
    @SerializedName("appVersion")
    private final String mAppVersion;
    @SerializedName("osVersion")
    private final String mOsVersion;

    public DeviceEvent(String sdkType, String correlationId, String sdkVersion, String deviceInfo,
            String appName, String appVersion, String osVersion) {
        super(sdkType, correlationId);
        mSdkVersion = sdkVersion;
        mDeviceInfo = deviceInfo;
        mAppName = appName;
        mAppVersion = appVersion;
        mOsVersion = osVersion;
    }
}
