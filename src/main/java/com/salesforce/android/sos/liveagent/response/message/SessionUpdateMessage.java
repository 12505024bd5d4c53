/*
 * Gson maps the sessionData field of a session-update message into SosSessionInfo, and
 * getSessionData returns it, or null if the field was missing.
 */
package com.salesforce.android.sos.liveagent.response.message;

import com.google.gson.annotations.SerializedName;
import com.salesforce.android.sos.liveagent.SosSessionInfo;

public class SessionUpdateMessage {

    public static final String TYPE = "SosClient/SessionUpdate";

    @SerializedName("sessionData")
    private SosSessionInfo mSessionData;

    public SosSessionInfo getSessionData() {
        return mSessionData;
    }

}
