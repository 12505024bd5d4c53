/*
 * Builds the POST that asks LiveAgent to open an SOS session. It combines the org and deployment
 * ids from SosOptions, the device, SDK and app versions from VersionInformation, the caller's
 * custom data map and the current Meta. The map and the Meta are kept in transient fields and
 * turned into JSON text only inside toJson. The body therefore carries them as escaped string
 * values rather than nested objects. build calls toJson, and the session key and affinity token
 * travel only as headers.
 */
package com.salesforce.android.sos.liveagent.request;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.salesforce.android.service.common.http.HttpFactory;
import com.salesforce.android.service.common.http.HttpRequest;
import com.salesforce.android.service.common.liveagentclient.request.LiveAgentRequest;
import com.salesforce.android.service.common.liveagentclient.request.LiveAgentSessionRequest;
import com.salesforce.android.service.common.utilities.validation.Arguments;
import com.salesforce.android.sos.api.SosOptions;
import com.salesforce.android.sos.client.Meta;
import com.salesforce.android.sos.client.VersionInformation;

import java.util.Map;

import okhttp3.RequestBody;

public class CreateSosRequest implements LiveAgentSessionRequest {

    private static final String REQUEST_PATH = "SosClient/SosRequest";

    @SerializedName("organizationId")
    private String mOrganizationId;
    @SerializedName("deploymentId")
    private String mDeploymentId;
    @SerializedName("systemInfo")
    private String mSystemInfo;
    @SerializedName("sosVersion")
    private String mSosVersion;
    @SerializedName("sosAppVersion")
    private String mSosAppVersion;
    @SerializedName("customFieldData")
    private String mSerializedCustomFieldData;
    @SerializedName("defaultMeta")
    private String mSerializedMeta;
    /**
     * Both flags are final and start as false, so every session request sends cameraStatus and
     * routeLater as false.
     */
    @SerializedName("cameraStatus")
    private final boolean mCameraStatus = false;
    @SerializedName("routeLater")
    private final boolean mRouteLater = false;

    private final transient String mSessionKey;
    private final transient String mAffinityToken;
    /**
     * Transient inputs for the customFieldData and defaultMeta strings, kept out of the body so
     * that only their string-encoded form is sent.
     */
    private transient Map<String, Object> mCustomFieldData;
    private transient Meta mMeta;

    /**
     * Only copies values here and does no serialization, so the string fields stay null until
     * toJson runs.
     */
    public CreateSosRequest(SosOptions options, VersionInformation versionInformation, Meta currentMeta, String sessionKey, String affinityToken) {
        mOrganizationId = options.getOrgId();
        mDeploymentId = options.getDeploymentId();
        mSystemInfo = versionInformation.getDeviceInfo();
        mSosVersion = versionInformation.getSdkVersion();
        mSosAppVersion = versionInformation.getAppVersion();
        mCustomFieldData = options.getCustomData();

        mMeta = currentMeta;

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
        // Custom Fields Data Mapping
        mSerializedCustomFieldData = gson.toJson(mCustomFieldData);
        // If Gson writes the Meta as {"a":1}, the body holds "defaultMeta":"{\"a\":1}", and a null
        // Meta or a null custom map becomes the four-letter string null.
        mSerializedMeta = gson.toJson(mMeta);
        // This runs after both string fields are filled, because serializing the whole object
        // earlier would send them as null.
        return gson.toJson(this);
    }
}
