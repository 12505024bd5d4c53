/*
 * Builds a new AvailabilityPoller on every get by calling its empty constructor and then filling
 * its injected fields; nothing is cached here, so keeping a single poller is left to getInstance.
 */
package com.salesforce.android.sos.availability;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

public final class AvailabilityPoller_Factory implements Factory<AvailabilityPoller> {
    private final MembersInjector<AvailabilityPoller> membersInjector;

    public AvailabilityPoller_Factory(MembersInjector<AvailabilityPoller> membersInjector) {

        this.membersInjector = membersInjector;
    }

    @Override
    public AvailabilityPoller get() {
        AvailabilityPoller instance = new AvailabilityPoller();
        // Injection must follow construction, since the constructor sets none of the fields.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<AvailabilityPoller> create(MembersInjector<AvailabilityPoller> membersInjector) {

        return new AvailabilityPoller_Factory(membersInjector);
    }
}
