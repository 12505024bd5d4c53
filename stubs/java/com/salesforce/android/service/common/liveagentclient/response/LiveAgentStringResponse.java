// Stand-in for the Salesforce service SDK's plain-text Live Agent reply (not served by any registry).
package com.salesforce.android.service.common.liveagentclient.response;

public class LiveAgentStringResponse {
    private final String mText;

    public LiveAgentStringResponse(String text) {
        mText = text;
    }

    @Override
    public String toString() {
        return mText;
    }
}
