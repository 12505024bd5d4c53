// Stand-in for the Salesforce service SDK's Live Agent session info (not served by any registry):
// what the server's SessionId reply holds.
package com.salesforce.android.service.common.liveagentclient;

import com.google.gson.annotations.SerializedName;

public class SessionInfo {
    @SerializedName("id")
    private String mSessionId;
    @SerializedName("key")
    private String mSessionKey;
    @SerializedName("affinityToken")
    private String mAffinityToken;
    @SerializedName("clientPollTimeout")
    private int mClientPollTimeout;

    public String getSessionId() {
        return mSessionId;
    }

    public String getSessionKey() {
        return mSessionKey;
    }

    public String getAffinityToken() {
        return mAffinityToken;
    }

    public long getPollingTimeoutMs() {
        return mClientPollTimeout * 1000L;
    }
}
