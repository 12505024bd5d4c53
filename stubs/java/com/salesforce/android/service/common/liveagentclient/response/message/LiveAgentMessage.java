// Stand-in for the Salesforce service SDK's Live Agent message (not served by any registry): a type
// name and its JSON content, read on demand into the class asked for.
package com.salesforce.android.service.common.liveagentclient.response.message;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

public class LiveAgentMessage {
    private final String mType;
    private final JsonElement mContent;
    private final Gson mGson;

    public LiveAgentMessage(String type, JsonElement content, Gson gson) {
        mType = type;
        mContent = content;
        mGson = gson;
    }

    public String getTypeIdentifier() {
        return mType;
    }

    public <T> T getContent(Class<T> contentClass) {
        return mGson.fromJson(mContent, contentClass);
    }
}
