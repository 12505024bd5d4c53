/*
 * Read-only view of a session: its state, two identifiers, current Meta and recording setting.
 */
package com.salesforce.android.sos.client;

public abstract class SessionInfo {

    public abstract ClientState getState();
    public abstract String getSessionId();
    public abstract String getInternalId();
    public abstract Meta getMeta();
    public abstract boolean isSessionRecordingEnabled();

}
