package com.salesforce.android.sos.client;

/**
 * The state of the session on the live-agent server, from the device's request through the
 * agent's joining to its end. The server reports it under these names.
 */
public enum ClientState {
    Disconnected, Creating, Created, Established, Ending, Ended, NoAgent;

    /** Requested and not yet over: Creating through Ending. */
    public boolean isStartedSession() {
        return this == Creating || this == Created || this == Established || this == Ending;
    }

    /** Exists on the server: Created or Established. */
    public boolean isLivingSession() {
        return this == Created || this == Established;
    }

    /** Over, whether ended, cut off or without an agent. */
    public boolean isEndState() {
        return this == Ended || this == Disconnected || this == NoAgent;
    }
}
