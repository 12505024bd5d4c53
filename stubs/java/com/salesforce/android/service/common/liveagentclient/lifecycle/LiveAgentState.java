// Stand-in for the Salesforce service SDK's Live Agent session states (not served by any registry).
package com.salesforce.android.service.common.liveagentclient.lifecycle;

public enum LiveAgentState {
    Ready, Connecting, LongPolling, Ending, Ended
}
