/*
 * Binds PhoneState to the injected PhoneListener, so readers see its tracked call state.
 */
package com.salesforce.android.sos.phone;

import dagger2.Module;
import dagger2.Provides;

@Module
public class PhoneModule {

    @Provides
    public PhoneState providePhoneState(PhoneListener phoneListener) {
        return phoneListener;
    }

}
