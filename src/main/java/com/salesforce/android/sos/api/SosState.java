package com.salesforce.android.sos.api;

/**
 * The session's state as the host app sees it.
 */
public enum SosState {
    Idle, Initializing, WaitingForAgent, AgentJoining, Connected, Paused, Reconnecting, PendingDisconnect, Disconnected
}
