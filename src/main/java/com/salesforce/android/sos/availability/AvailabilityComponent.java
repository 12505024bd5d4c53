/*
 * Declares the singleton-scoped component that assembles an AvailabilityPoller from the
 * availability and HTTP modules.
 */
package com.salesforce.android.sos.availability;

import com.salesforce.android.sos.http.HttpModule;

import dagger2.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {AvailabilityModule.class, HttpModule.class})
public interface
AvailabilityComponent {
    AvailabilityPoller getPoller();
}
