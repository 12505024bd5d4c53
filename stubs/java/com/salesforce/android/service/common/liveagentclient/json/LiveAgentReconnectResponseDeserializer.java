// Stand-in for the Salesforce service SDK's reconnect reply reader (not served by any registry):
// reads {"resetSequence":..., "affinityToken":...}.
package com.salesforce.android.service.common.liveagentclient.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.salesforce.android.service.common.liveagentclient.response.ReconnectResponse;

import java.lang.reflect.Type;

public class LiveAgentReconnectResponseDeserializer implements JsonDeserializer<ReconnectResponse> {
    @Override
    public ReconnectResponse deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        JsonObject object = json.getAsJsonObject();
        boolean reset = object.has("resetSequence") && object.get("resetSequence").getAsBoolean();
        String token = object.has("affinityToken") ? object.get("affinityToken").getAsString() : null;
        return new ReconnectResponse(reset, token);
    }
}
