/*
 * Bus events carrying a single muted flag. The LocalAudio and AgentAudio subclasses separate the
 * two audio streams only by their type, and equality, hashing and toString look only at the flag.
 */
package com.salesforce.android.sos.state;

/**
 * This event class is used to dispatch changes in the mute state of either the local or agent
 * audio streams.
 */
public abstract class MuteStateEvent {
    private final boolean mIsMuted;

    public MuteStateEvent(boolean mIsMuted) {
        this.mIsMuted = mIsMuted;
    }

    /**
     * No subclass overrides this, so a LocalAudio and an AgentAudio with the same flag compare
     * equal; distinguish them by their class, not by equals.
     */
    public boolean canEqual(Object o) {
        return o instanceof MuteStateEvent;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof MuteStateEvent)) {
            return false;
        }
        MuteStateEvent event = (MuteStateEvent) o;
        if (!event.canEqual(this)) {
            return false;
        }
        return isMuted() == event.isMuted();
    }

    @Override
    public int hashCode() {
        // Gives 138 when muted and 156 when not, the same for both subclasses.
        return 59 + (isMuted() ? 79 : 97);
    }

    public boolean isMuted() {
        return mIsMuted;
    }

    @Override
    public String toString() {
        return "MuteStateEvent(mIsMuted=" + isMuted() + ")";
    }

    public static class LocalAudio extends MuteStateEvent {
        public LocalAudio(boolean isMuted) {
            super(isMuted);
        }
    }

    public static class AgentAudio extends MuteStateEvent {
        public AgentAudio(boolean isMuted) {
            super(isMuted);
        }
    }
}
