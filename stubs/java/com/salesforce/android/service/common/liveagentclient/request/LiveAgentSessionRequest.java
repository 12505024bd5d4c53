// Stand-in for the Salesforce service SDK's request of an open Live Agent session (not served by any
// registry).
package com.salesforce.android.service.common.liveagentclient.request;

public interface LiveAgentSessionRequest extends LiveAgentRequest {
    String getAffinityToken();

    String getSessionKey();
}
