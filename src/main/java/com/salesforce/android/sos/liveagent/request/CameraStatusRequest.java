/*
 * Builds the POST that reports to the LiveAgent CameraStatus endpoint whether the device camera is
 * on. build calls getUrl for the address, puts the session key and affinity token in headers, and
 * uses toJson for the body. The key and token are transient, so Gson skips them and the body
 * carries only the camera flag.
 */
package com.salesforce.android.sos.liveagent.request;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.salesforce.android.service.common.http.HttpFactory;
import com.salesforce.android.service.common.http.HttpRequest;
import com.salesforce.android.service.common.liveagentclient.request.LiveAgentRequest;
import com.salesforce.android.service.common.liveagentclient.request.LiveAgentSessionRequest;
import com.salesforce.android.service.common.utilities.validation.Arguments;

import okhttp3.RequestBody;

public class CameraStatusRequest implements LiveAgentSessionRequest {

    private static final String REQUEST_PATH = "SosClient/CameraStatus";

    /**
     * Transient, so these two values reach the server only as the headers set in build and never
     * appear in the JSON body.
     */
    private final transient String mSessionKey;
    private final transient String mAffinityToken;

    /**
     * This is the only field Gson writes, so a request made with true produces the body
     * {"enabled":true}.
     */
    @SerializedName("enabled")
    private boolean mIsEnabled;

    public CameraStatusRequest(boolean isCameraEnabled, String sessionKey, String affinityToken) {
        mIsEnabled = isCameraEnabled;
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
        return String.format("https://%s/chat/rest/%s", Arguments.checkNotNull(platformUrl, "LiveAgent Pod must not be null"), REQUEST_PATH);
    }

    @Override
    public String toJson(Gson gson) {
        return gson.toJson(this);
    }
}
