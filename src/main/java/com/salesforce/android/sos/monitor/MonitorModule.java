/*
 * Returns the ConnectionMonitor instance itself wherever a ConnectionStrength is requested, as one
 * shared singleton.
 */
package com.salesforce.android.sos.monitor;

import dagger2.Provides;

import javax.inject.Singleton;

@dagger2.Module
public class MonitorModule {

    @Provides
    @Singleton
    public ConnectionStrength provideConnectionStrength(ConnectionMonitor connectionMonitor) {
        return connectionMonitor;
    }
}
