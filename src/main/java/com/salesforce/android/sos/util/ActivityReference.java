package com.salesforce.android.sos.util;

import android.app.Activity;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

/**
 * A weak reference to an activity, so a long-lived holder does not keep a finished activity alive.
 * {@link #none()} holds nothing.
 */
public final class ActivityReference {
    private final WeakReference<Activity> mActivity;

    private ActivityReference(@Nullable Activity activity) {
        mActivity = new WeakReference<>(activity);
    }

    public static ActivityReference create(@Nullable Activity activity) {
        return new ActivityReference(activity);
    }

    public static ActivityReference none() {
        return new ActivityReference(null);
    }

    @Nullable
    public Activity get() {
        return mActivity.get();
    }

    /** Drops the activity; {@link #get()} then gives null. */
    public void clear() {
        mActivity.clear();
    }
}
