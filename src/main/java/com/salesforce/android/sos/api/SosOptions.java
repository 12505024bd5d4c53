package com.salesforce.android.sos.api;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Where a session goes: the live-agent pod (host name, or host:port), the organization and the
 * deployment, plus custom field data sent with the session request.
 */
public class SosOptions implements Serializable {
    private final String mLiveAgentPod;
    private final String mOrgId;
    private final String mDeploymentId;
    private final HashMap<String, Object> mCustomData = new HashMap<>();

    public SosOptions(@NonNull String liveAgentPod, @NonNull String orgId, @NonNull String deploymentId) {
        mLiveAgentPod = liveAgentPod;
        mOrgId = orgId;
        mDeploymentId = deploymentId;
    }

    public String getLiveAgentPod() {
        return mLiveAgentPod;
    }

    public String getOrgId() {
        return mOrgId;
    }

    public String getDeploymentId() {
        return mDeploymentId;
    }

    public Map<String, Object> getCustomData() {
        return mCustomData;
    }
}
