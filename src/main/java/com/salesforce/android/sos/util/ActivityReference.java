package com.salesforce.android.sos.util;

import android.app.Activity;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

/**
 * A weak reference to an activity, so a long-lived holder does not keep a finished activity alive.
 * {@link #none()} holds nothing.
 */
public final class ActivityReference {
    private static final ActivityReference NONE = new ActivityReference(null);

    private final WeakReference<Activity> mActivity;

    private ActivityReference(@Nullable Activity activity) {
        mActivity = new WeakReference<>(activity);
    }

    public static ActivityReference create(@Nullable Activity activity) {
        return activity == null ? NONE : new ActivityReference(activity);
    }

    public static ActivityReference none() {
        return NONE;
    }

    @Nullable
    public Activity get() {
        return mActivity.get();
    }

    public boolean isPresent() {
        return mActivity.get() != null;
    }
}
