/*
 * Binds the shared ActivityTracker singleton for injection. The tracker is handed the EventBus
 * before it is returned, and the same object also answers requests for ActivitySource.
 */
package com.salesforce.android.sos.tracker;

import dagger2.Provides;

import de.greenrobot.event.EventBus;

import javax.inject.Singleton;

/**
 * Provides the ActivityTracker, and exposes it as an ActivitySource.
 */
@dagger2.Module
public class ActivityModule {
    @Provides
    @Singleton
    public ActivityTracker provideActivityTracker(EventBus bus) {
        ActivityTracker.getInstance().setBus(bus);
        return ActivityTracker.getInstance();
    }

    @Provides
    public ActivitySource provideActivitySource(final ActivityTracker tracker) {
        return tracker;
    }

}
