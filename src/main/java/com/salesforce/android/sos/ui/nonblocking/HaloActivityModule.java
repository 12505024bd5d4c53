/*
 * Supplies the halo component's ActivitySource from ActivityTracker.getInstance(); the builder
 * creates this module by default when none is set.
 */
package com.salesforce.android.sos.ui.nonblocking;

import com.salesforce.android.sos.tracker.ActivitySource;
import com.salesforce.android.sos.tracker.ActivityTracker;

import dagger2.Provides;

@dagger2.Module
public class HaloActivityModule {
    @Provides
    public ActivitySource provideHaloActivitySource() {
        return ActivityTracker.getInstance();
    }
}
