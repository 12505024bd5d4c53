/*
 * Holds the Activity passed in at construction, which ActivityModule_ActivityFactory reads to
 * supply the component's Activity.
 */
package com.tordedor.presentation.di;

import android.app.Activity;

@dagger.Module
public class ActivityModule {

    public final Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }
}
