/*
 * Sends a change to the session's Meta to the PatchMetadata endpoint. The constructor only stores
 * the Meta. toJson first converts it into a JSON string held in the patch field and then
 * serializes the object, so the body looks like {"patch":"<escaped Meta JSON>"}. The session key
 * and affinity token are transient and are sent only as headers by build. The meta field of an
 * incoming SosSessionInfo likewise arrives as a string, which the session-info deserializer parses
 * back into a Meta.
 */
package com.salesforce.android.sos.liveagent.request;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.salesforce.android.service.common.http.HttpFactory;
import com.salesforce.android.service.common.http.HttpRequest;
import com.salesforce.android.service.common.liveagentclient.request.LiveAgentRequest;
import com.salesforce.android.service.common.liveagentclient.request.LiveAgentSessionRequest;
import com.salesforce.android.service.common.utilities.validation.Arguments;
import com.salesforce.android.sos.client.Meta;

import okhttp3.RequestBody;

public class PatchMetaRequest implements LiveAgentSessionRequest {

    private static final String REQUEST_PATH = "SosClient/PatchMetadata";

    private final transient String mSessionKey;
    private final transient String mAffinityToken;

    @SerializedName("patch")
    private String mPatch;

    /**
     * Transient, so the patch reaches the server only in the string form that toJson puts into the
     * patch field.
     */
    private transient Meta mMeta;

    public PatchMetaRequest(Meta patch, String sessionKey, String affinityToken) {
        mMeta = patch;
        mSessionKey = sessionKey;
        mAffinityToken = affinityToken;
    }

    @Override
    public HttpRequest build(String platformUrl, Gson gson, int apiVersion) {
        return HttpFactory.request()
                .url(getUrl(platformUrl))
                .addHeader("Accept", "application/json; charset=utf-8")
                .addHeader("x-liveagent-api-version", "43") // fixed version, the apiVersion argument is not used
                .addHeader("x-liveagent-session-key", mSessionKey)
                .addHeader("x-liveagent-affinity", mAffinityToken)
                .post(RequestBody.create(LiveAgentRequest.MEDIA_TYPE, toJson(gson)))
                .build();
    }

    @Override
    public String getAffinityToken() {
        return mAffinityToken;
    }

    @Override
    public String getSessionKey() {
        return mSessionKey;
    }

    @Override
    public String getUrl(String platformUrl) {
        // The pod host is checked for null and placed into the https URL, which ends with the
        // PatchMetadata path.
        return String.format("https://%s/chat/rest/%s", Arguments.checkNotNull(platformUrl, "LiveAgent Pod must not be null"), REQUEST_PATH);
    }

    @Override
    public String toJson(Gson gson) {
        // Must run before the outer serialization, and a null patch Meta is sent as the string
        // null.
        mPatch = gson.toJson(mMeta);
        return gson.toJson(this);
    }
}
