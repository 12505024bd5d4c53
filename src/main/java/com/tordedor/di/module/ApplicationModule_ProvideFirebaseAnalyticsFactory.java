/*
 * Supplies FirebaseAnalytics for the module's application.
 */
package com.tordedor.di.module;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideFirebaseAnalyticsFactory
        implements Factory<FirebaseAnalytics> {
    private final ApplicationModule module;

    private ApplicationModule_ProvideFirebaseAnalyticsFactory(ApplicationModule module) {
        assert module != null;
        this.module = module;
    }

    /**
     * FirebaseAnalytics.getInstance is called on every get(); the Firebase library returns its
     * shared instance, so repeated calls give the same object.
     */
    @Override
    public FirebaseAnalytics get() {
        return Preconditions.checkNotNull(
                FirebaseAnalytics.getInstance(module.application), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FirebaseAnalytics> create(ApplicationModule module) {
        return new ApplicationModule_ProvideFirebaseAnalyticsFactory(module);
    }
}
