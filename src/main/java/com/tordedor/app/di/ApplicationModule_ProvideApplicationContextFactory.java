/*
 * Supplies the module's application object as a Context by reading the module's application field
 * on each get() call. No copy is kept here, so every call returns whatever that field holds at
 * that moment.
 */
package com.tordedor.app.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideApplicationContextFactory implements Factory<Context>
{
    public final ApplicationModule module;

    public ApplicationModule_ProvideApplicationContextFactory(ApplicationModule applicationModule) {
        this.module = applicationModule;
    }

    public static ApplicationModule_ProvideApplicationContextFactory create(ApplicationModule applicationModule) {
        return new ApplicationModule_ProvideApplicationContextFactory(applicationModule);
    }

    public static Context provideInstance(ApplicationModule applicationModule) {
        return proxyProvideApplicationContext(applicationModule);
    }

    public static Context proxyProvideApplicationContext(ApplicationModule applicationModule) {
        // If the module's application field is null, checkNotNull throws a NullPointerException
        // with the message at the first get(), rather than handing a null Context to later code.
        return Preconditions.checkNotNull(applicationModule.application, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // javax.inject.Provider
    public Context get() {
        return provideInstance(this.module);
    }
}
