// Stand-in for the Salesforce service SDK's affinity-token interceptor (not served by any registry):
// once a Live Agent session exists, requests that carry no affinity token get the session's.
package com.salesforce.android.service.common.liveagentclient.interceptor;

import com.salesforce.android.service.common.liveagentclient.SessionInfo;
import com.salesforce.android.service.common.liveagentclient.SessionListener;
import com.salesforce.android.service.common.liveagentclient.lifecycle.LiveAgentState;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AffinityTokenInterceptor implements Interceptor, SessionListener {
    private static final String HEADER = "x-liveagent-affinity";
    private volatile String mAffinityToken;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String current = request.header(HEADER);
        if (mAffinityToken != null && (current == null || "null".equals(current))) {
            request = request.newBuilder().header(HEADER, mAffinityToken).build();
        }
        return chain.proceed(request);
    }

    @Override
    public void onSessionCreated(SessionInfo sessionInfo) {
        mAffinityToken = sessionInfo.getAffinityToken();
    }

    @Override
    public void onError(Throwable throwable) {
    }

    @Override
    public void onSessionStateChanged(LiveAgentState currentState, LiveAgentState previousState) {
        if (currentState == LiveAgentState.Ended) {
            mAffinityToken = null;
        }
    }
}
