/*
 * Supplies the Foreground object for the graph by handing the module's application to
 * Foreground.init and returning whatever Foreground.get then reports.
 */
package com.tordedor.app.di;

import com.tordedor.presentation.common.Foreground;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_LifecycleFactory implements Factory<Foreground> {
    public final ApplicationModule applicationModule;

    public ApplicationModule_LifecycleFactory(ApplicationModule module) {
        this.applicationModule = module;
    }

    @Override
    public Foreground get() {
        return provideInstance(this.applicationModule);
    }

    public static ApplicationModule_LifecycleFactory create(ApplicationModule module) {
        return new ApplicationModule_LifecycleFactory(module);
    }

    public static Foreground provideInstance(ApplicationModule module) {
        return proxyLifecycle(module);
    }

    public static Foreground proxyLifecycle(ApplicationModule instance) {
        // init runs on every call, before get is read. Preconditions.checkNotNull throws
        // NullPointerException with this message if get returns null.
        Foreground.init(instance.application);
        return Preconditions.checkNotNull(Foreground.get(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
