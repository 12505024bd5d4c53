// Stand-in for the Salesforce service SDK's logging configuration (not served by any registry).
package com.salesforce.android.service.common.liveagentlogging;

public class LiveAgentLoggingConfiguration {
    private LiveAgentLoggingConfiguration() {
    }

    public static class Builder {
        public LiveAgentLoggingConfiguration build() {
            return new LiveAgentLoggingConfiguration();
        }
    }
}
