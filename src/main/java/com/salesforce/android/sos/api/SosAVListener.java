package com.salesforce.android.sos.api;

/**
 * Told of the session's audio and video changes: the user's microphone, the agent's audio level,
 * the agent's video and the agent's audio.
 */
public interface SosAVListener {
    void onLocalAudioToggled(boolean isUnmuted);

    void onAudioLevel(float audioLevel);

    void onVideoToggled(boolean isEnabled);

    void onAgentAudioToggled(boolean isUnmuted);
}
