/*
 * Bus events that report the app moving into the background, about to move there, or returning
 * from it. Each subclass fixes one background flag in its constructor, and equality, hashing and
 * toString look only at that flag.
 */
package com.salesforce.android.sos.state;

public abstract class BackgroundEvent {
    private final boolean mInBackground;

    public BackgroundEvent(boolean mInBackground) {
        this.mInBackground = mInBackground;
    }

    /**
     * No subclass overrides this, so every BackgroundEvent subtype accepts every other one and
     * equality reduces to the flag; a PendingEnter and a Leave, both false, compare equal.
     */
    public boolean canEqual(Object o) {
        return o instanceof BackgroundEvent;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof BackgroundEvent)) {
            return false;
        }
        BackgroundEvent event = (BackgroundEvent) o;
        if (!event.canEqual(this)) {
            return false;
        }
        return isInBackground() == event.isInBackground();
    }

    @Override
    public int hashCode() {
        // Yields 138 for a background flag of true and 156 for false, consistent with equals
        // comparing only that flag.
        return 59 + (isInBackground() ? 79 : 97);
    }

    public boolean isInBackground() {
        return mInBackground;
    }

    @Override
    public String toString() {
        return "BackgroundEvent(mInBackground=" + isInBackground() + ")";
    }

    public static class Enter extends BackgroundEvent {
        public Enter() {
            super(true);
        }
    }

    public static class PendingEnter extends BackgroundEvent {
        public PendingEnter() {
            super(false);
        }
    }

    public static class Leave extends BackgroundEvent {
        public Leave() {
            super(false);
        }
    }
}
