package com.salesforce.android.sos.onboarding;

import javax.inject.Provider;

/**
 * Proxy class that allows dagger components access to the listener providers of this package.
 */
public final class DaggerServiceComponent_PackageProxy {

    /**
     * Public so component code outside this package can assign and read these providers.
     */
    public Provider<SosPermissionsDialog.Listener> providePermissionListenerProvider;

    public Provider<SosOnboardingDialog.Listener> provideOnboardingListenerProvider;

}
