/*
 * Supplies the application's Resources by calling getResources() on the module's application field
 * each time get() runs. Nothing is cached here, so the Resources object returned is whatever the
 * application reports at call time.
 */
package com.tordedor.app.di;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideApplicationResourcesFactory implements Factory<Resources>
{
    public final ApplicationModule module;

    public ApplicationModule_ProvideApplicationResourcesFactory(ApplicationModule applicationModule) {
        this.module = applicationModule;
    }

    public static ApplicationModule_ProvideApplicationResourcesFactory create(ApplicationModule applicationModule) {
        return new ApplicationModule_ProvideApplicationResourcesFactory(applicationModule);
    }

    public static Resources provideInstance(ApplicationModule applicationModule) {
        return proxyProvideApplicationResources(applicationModule);
    }

    public static Resources proxyProvideApplicationResources(ApplicationModule applicationModule) {
        // If application is null, getResources() fails with a NullPointerException before
        // checkNotNull runs, so its message is never shown in that case.
        return Preconditions.checkNotNull(applicationModule.application.getResources(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // javax.inject.Provider
    public Resources get() {
        return provideInstance(this.module);
    }
}
