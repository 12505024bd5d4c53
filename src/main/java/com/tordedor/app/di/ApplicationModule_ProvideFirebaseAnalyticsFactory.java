/*
 * Supplies the FirebaseAnalytics object for the module's application by calling
 * FirebaseAnalytics.getInstance on each get() call. The Firebase library returns one shared
 * instance per process, so repeated calls hand back the same object.
 */
package com.tordedor.app.di;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideFirebaseAnalyticsFactory implements Factory<FirebaseAnalytics>
{
    public final ApplicationModule module;

    public ApplicationModule_ProvideFirebaseAnalyticsFactory(ApplicationModule applicationModule) {
        this.module = applicationModule;
    }

    public static ApplicationModule_ProvideFirebaseAnalyticsFactory create(ApplicationModule applicationModule) {
        return new ApplicationModule_ProvideFirebaseAnalyticsFactory(applicationModule);
    }

    public static FirebaseAnalytics provideInstance(ApplicationModule applicationModule) {
        return proxyProvideFirebaseAnalytics(applicationModule);
    }

    public static FirebaseAnalytics proxyProvideFirebaseAnalytics(ApplicationModule applicationModule) {
        // The application is passed as the Context that getInstance requires; a null application
        // field fails inside that call, before checkNotNull is reached.
        return Preconditions.checkNotNull(FirebaseAnalytics.getInstance(applicationModule.application), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // javax.inject.Provider
    public FirebaseAnalytics get() {
        return provideInstance(this.module);
    }
}
