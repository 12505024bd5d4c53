/*
 * Session data that Gson reads from SOS session update messages. Each field is filled from the
 * JSON key named in its SerializedName. The meta is transient, so Gson neither reads nor writes
 * it, and it must be supplied through setMeta. getState turns the server's session state into a
 * ClientState, and toString produces log text with the session token masked.
 */
package com.salesforce.android.sos.liveagent;

import com.google.gson.annotations.SerializedName;
import com.salesforce.android.sos.client.ClientState;
import com.salesforce.android.sos.client.Meta;
import com.salesforce.android.sos.client.SessionInfo;

public class SosSessionInfo extends SessionInfo {
    /**
     * The same id is returned by both getInternalId and getSessionId.
     */
    @SerializedName(value = "sfdcSosSessionId")
    private String mSessionId;

    @SerializedName(value = "isAnswered")
    private boolean mIsAnswered;

    /**
     * Left null when the key is absent; getState then reports Established.
     */
    @SerializedName(value = "sessionState")
    private SessionState mSessionState;

    @SerializedName(value = "opentokSessionToken")
    private String mOpenTokSessionToken;

    @SerializedName(value = "opentokSessionId")
    private String mOpenTokSessionId;

    @SerializedName(value = "opentokSessionKey")
    private String mOpenTokSessionKey;

    @SerializedName(value = "sosVersion")
    private String mSosVersion;

    @SerializedName(value = "sosAppVersion")
    private String mSosAppVersion;

    @SerializedName(value = "isSessionRecordingEnabled")
    private boolean mSessionRecordingEnabled;

    @SerializedName(value = "isBackwardFacingCameraEnabled")
    private boolean mIsBackwardFacingCameraEnabled;

    @SerializedName(value = "isCameraEnabled")
    private boolean mIsCameraEnabled;

    /**
     * LiveAgentSosSession compares this number between updates and posts MetaChanged only when it
     * rises.
     */
    @SerializedName(value = "metaVersion")
    private int mMetaVersion;

    /**
     * Transient, so it stays null after parsing until setMeta is called.
     */
    private transient Meta mMeta;

    public String getOpenTokSessionKey() {
        return mOpenTokSessionKey;
    }

    public String getOpenTokSessionId() {
        return mOpenTokSessionId;
    }

    public String getOpenTokSessionToken() {
        return mOpenTokSessionToken;
    }

    @Override
    public String getInternalId() {
        return mSessionId;
    }

    @Override
    public String getSessionId() {
        return mSessionId;
    }

    @Override
    public boolean isSessionRecordingEnabled() {
        return mSessionRecordingEnabled;
    }

    @Override
    public ClientState getState() {
        // Mapping: CREATED and ROUTED give Created, while ANSWERED or a missing state gives
        // Established.
        if (mSessionState == null) {
            return ClientState.Established;
        }
        switch (mSessionState) {
            case CREATED:
            case ROUTED:
                return ClientState.Created;
            case ANSWERED:
            default:
                return ClientState.Established;
        }
    }

    @Override
    public Meta getMeta() {
        return mMeta;
    }

    public void setMeta(Meta meta) {
        mMeta = meta;
    }

    public int getMetaVersion() {
        return mMetaVersion;
    }

    @Override
    public String toString() {
        // The session token is masked since this text is written to the log.
        return "SosSessionInfo(" +
                "mSessionId=" + getSessionId() +
                ", mIsAnswered=" + mIsAnswered +
                ", mSessionState=" + mSessionState +
                ", mOpenTokSessionToken=" + (getOpenTokSessionToken() != null ? "<redacted>" : null) +
                ", mOpenTokSessionId=" + getOpenTokSessionId() +
                ", mOpenTokSessionKey=" + getOpenTokSessionKey() +
                ", mSosVersion=" + mSosVersion +
                ", mSosAppVersion=" + mSosAppVersion +
                ", mSessionRecordingEnabled=" + isSessionRecordingEnabled() +
                ", mIsBackwardFacingCameraEnabled=" + mIsBackwardFacingCameraEnabled +
                ", mIsCameraEnabled=" + mIsCameraEnabled +
                ", mMetaVersion=" + getMetaVersion() +
                ", mMeta=" + getMeta() +
                ")";
    }

    /**
     * Each constant is matched to its exact JSON string through SerializedName.
     */
    public enum SessionState {
        @SerializedName(value = "CREATED")
        CREATED,
        @SerializedName(value = "ROUTED")
        ROUTED,
        @SerializedName(value = "ANSWERED")
        ANSWERED
    }
}
