// Stand-in for the Salesforce service SDK's logger service (not served by any registry): binding
// gives a logging session at once.
package com.salesforce.android.service.common.liveagentlogging;

import android.content.Context;

import com.salesforce.android.service.common.utilities.control.Async;

public class LiveAgentLogger {
    private LiveAgentLoggingSession mSession;

    private LiveAgentLogger() {
    }

    public Async<LiveAgentLoggingSession> bind(Context context) {
        Async<LiveAgentLoggingSession> async = Async.create();
        mSession = new LiveAgentLoggingSession();
        async.setResult(mSession);
        async.complete();
        return async;
    }

    public void unbind() {
        if (mSession != null) {
            mSession.end();
            mSession = null;
        }
    }

    public static class Builder {
        public Builder configuration(LiveAgentLoggingConfiguration configuration) {
            return this;
        }

        public LiveAgentLogger build() {
            return new LiveAgentLogger();
        }
    }
}
