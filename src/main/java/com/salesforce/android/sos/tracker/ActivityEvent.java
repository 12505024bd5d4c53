/*
 * Models Activity lifecycle notifications as small value objects. Each nested subclass marks one
 * state and carries only the Activity it concerns, so bus subscribers pick a state by the
 * parameter type of their handler. Equality and hashing live in the base class and look only at
 * the held Activity.
 */
package com.salesforce.android.sos.tracker;

import android.app.Activity;

/**
 * Events emitted by ActivityTracker via the EventBus when an Activity goes through each state.
 */
abstract public class ActivityEvent {

    // Only set this from ActivityTracker
    private final Activity mActivity;

    public ActivityEvent(final Activity activity) {
        mActivity = activity;
    }

    /**
     * No subclass overrides this, so any two ActivityEvents accept each other and equals compares
     * only the activity; a Create and a Resume for the same Activity are equal.
     */
    public boolean canEqual(Object other) {
        return other instanceof ActivityEvent;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ActivityEvent)) {
            return false;
        }
        ActivityEvent event = (ActivityEvent) other;
        if (!event.canEqual(this)) {
            return false;
        }
        Activity activity = getActivity();
        Activity otherActivity = event.getActivity();
        // Null-safe comparison: two events with null activities are equal, and otherwise
        // Activity.equals decides.
        if (activity == null ? otherActivity != null : !activity.equals(otherActivity)) {
            return false;
        }
        return true;
    }

    public Activity getActivity() {
        return mActivity;
    }

    @Override
    public int hashCode() {
        Activity activity = getActivity();
        // A null activity hashes to 59 + 43 = 102; otherwise the result is the Activity hash plus
        // 59, so equal events keep equal hashes.
        return 59 + (activity == null ? 43 : activity.hashCode());
    }

    @Override
    public String toString() {
        return "ActivityEvent(mActivity=" + getActivity() + ")";
    }

    /**
     * Activity is created
     */
    static public class Create extends ActivityEvent {
        public Create(final Activity activity) {
            super(activity);
        }
    }

    /**
     * Activity is started/visible
     */
    static public class Start extends ActivityEvent {
        public Start(final Activity activity) {
            super(activity);
        }
    }

    /**
     * Activity is resumed/active
     */
    static public class Resume extends ActivityEvent {
        public Resume(final Activity activity) {
            super(activity);
        }
    }

    /**
     * Activity is paused/invisible
     */
    static public class Pause extends ActivityEvent {
        public Pause(final Activity activity) {
            super(activity);
        }
    }

    /**
     * Activity is stopped
     */
    static public class Stop extends ActivityEvent {
        public Stop(final Activity activity) {
            super(activity);
        }
    }

    /**
     * Activity is destroyed
     */
    static public class Destroy extends ActivityEvent {
        public Destroy(final Activity activity) {
            super(activity);
        }
    }
}
