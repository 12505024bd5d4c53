// Stand-in for the Salesforce service SDK's Live Agent reconnect reply (not served by any registry).
package com.salesforce.android.service.common.liveagentclient.response;

public class ReconnectResponse {
    private final boolean mResetSequence;
    private final String mAffinityToken;

    public ReconnectResponse(boolean resetSequence, String affinityToken) {
        mResetSequence = resetSequence;
        mAffinityToken = affinityToken;
    }
}
