// Stand-in for the Salesforce service SDK's Live Agent session listener (not served by any registry).
package com.salesforce.android.service.common.liveagentclient;

import com.salesforce.android.service.common.liveagentclient.lifecycle.LiveAgentState;

public interface SessionListener {
    void onSessionCreated(SessionInfo sessionInfo);

    void onError(Throwable throwable);

    void onSessionStateChanged(LiveAgentState currentState, LiveAgentState previousState);
}
