/*
 * Binds the NetworkCheck interface to the OTNetworkCheck implementation by returning the injected
 * instance unchanged.
 */
package com.salesforce.android.sos.networkcheck;

import com.salesforce.android.sos.networkcheck.opentok.OTNetworkCheck;

import dagger2.Module;
import dagger2.Provides;

@Module
public class NetworkCheckModule {

    @Provides
    public NetworkCheck provideNetworkCheck(OTNetworkCheck check) {
        return check;
    }

}
