/*
 * Supplies the module's application object typed as Application, read from the module's
 * application field on each get() call. It returns the same object as the Context factory, only
 * under a narrower type.
 */
package com.tordedor.app.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideApplicationFactory implements Factory<Application>
{
    public final ApplicationModule module;

    public ApplicationModule_ProvideApplicationFactory(ApplicationModule applicationModule) {
        this.module = applicationModule;
    }

    public static ApplicationModule_ProvideApplicationFactory create(ApplicationModule applicationModule) {
        return new ApplicationModule_ProvideApplicationFactory(applicationModule);
    }

    public static Application provideInstance(ApplicationModule applicationModule) {
        return proxyProvideApplication(applicationModule);
    }

    public static Application proxyProvideApplication(ApplicationModule applicationModule) {
        // A null application field makes checkNotNull throw a NullPointerException with the
        // message instead of returning null.
        return Preconditions.checkNotNull(applicationModule.application, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // javax.inject.Provider
    public Application get() {
        return provideInstance(this.module);
    }
}
