package com.salesforce.android.sos.tracker;

import android.app.Activity;

import androidx.annotation.Nullable;

/**
 * Tells which of the app's activities is in the foreground, if any.
 */
public interface ActivitySource {
    @Nullable
    Activity getForegroundActivity();
}
