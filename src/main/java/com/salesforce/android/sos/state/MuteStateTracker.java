package com.salesforce.android.sos.state;

import com.salesforce.android.sos.api.ApiEvent;
import com.salesforce.android.sos.api.SosHoldState;
import com.salesforce.android.sos.av.AVStreamEvent;
import com.salesforce.android.sos.component.Component;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * A component which produces MuteStateEvents. It is split into two categories: for user control
 * over our audio (hold, user audio toggle) and changes to the agent's audio stream (agent audio
 * control).
 */
@Singleton
public class MuteStateTracker implements Component {
    @Inject
    public EventBus mBus;

    /**
     * Both flags start unmuted.
     */
    private boolean mIsLocalMuted = false;
    private boolean mIsAgentMuted = false;

    @Inject
    public MuteStateTracker() {}

    @Override
    public void setup() {
        mBus.register(this);
    }

    @Override
    public void teardown() {
        mBus.unregister(this);
    }

    public boolean isLocalMuted() {
        return mIsLocalMuted;
    }

    public boolean isAgentMuted() {
        return mIsAgentMuted;
    }

    /**
     * Posts only when the value changes, so repeated toggles to the same value are silent.
     */
    private void setLocalMuted(boolean isLocalMuted) {
        if (mIsLocalMuted != isLocalMuted) {
            mIsLocalMuted = isLocalMuted;
            mBus.post(new MuteStateEvent.LocalAudio(mIsLocalMuted));
        }
    }

    /**
     * Unmute after the API tells us that we are no longer muted by hold.
     */
    public void onEvent(SosHoldStateEvent holdStateEvent) {
        // Leaving HoldBoth unmutes unless the user's own hold remains. From HoldUser, only a move
        // to NoHold unmutes. This handler never mutes.
        if ((holdStateEvent.getHoldState() == SosHoldState.NoHold && holdStateEvent.getPreviousHoldState() == SosHoldState.HoldUser)
                || (holdStateEvent.getPreviousHoldState() == SosHoldState.HoldBoth
                        && holdStateEvent.getHoldState() != SosHoldState.HoldUser)) {
            setLocalMuted(false);
        }
    }

    /**
     * Track audio toggles initiated by our users.
     */
    public void onEvent(ApiEvent.AudioToggled audioToggled) {
        setLocalMuted(!audioToggled.isAudioEnabled());
    }

    /**
     * Track audio toggles made by agents.
     */
    public void onEvent(AVStreamEvent.AudioState event) {
        // Only the stream named "agentVideo" counts. Audio events from any other stream are
        // ignored.
        if (!event.getStream().getName().equals("agentVideo")) {
            return;
        }

        boolean isAgentAudioMuted = !event.isAudioPresent();
        // Posts only when the agent mute state actually changes.
        if (mIsAgentMuted != isAgentAudioMuted) {
            mIsAgentMuted = isAgentAudioMuted;
            mBus.post(new MuteStateEvent.AgentAudio(mIsAgentMuted));
        }
    }
}
