/*
 * Holds the Activity that ActivityModule_ActivityFactory supplies, which rejects null.
 */
package com.tordedor.di.module;

import android.app.Activity;

public class ActivityModule {
    final Activity activity;

    public ActivityModule (Activity activity) {
        this.activity = activity;
    }
}
