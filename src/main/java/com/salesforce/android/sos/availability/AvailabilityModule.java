/*
 * Supplies the poller's Handler and Gson, building a new one on every call because neither method
 * caches its result.
 */
package com.salesforce.android.sos.availability;

import android.os.Handler;

import com.google.gson.Gson;

import dagger2.Provides;

@dagger2.Module
public class AvailabilityModule {

    @Provides
    public Handler provideHandler() {
        return new Handler();
    }

    @Provides
    public Gson provideGson() {
        return new Gson();
    }
}
