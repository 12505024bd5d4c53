/*
 * Supplies a new CustomSchemeBuilder on each get() call. The factory has no dependencies, so one
 * shared INSTANCE serves all callers and create() returns it.
 */
package com.tordedor.app.di;

import com.tordedor.pmcommon.customscheme.CustomSchemeBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideCustomSchemeBuilderFactory implements Factory<CustomSchemeBuilder>
{
    /**
     * Safe to share because the factory holds no fields.
     */
    public static final ApplicationModule_ProvideCustomSchemeBuilderFactory INSTANCE = new ApplicationModule_ProvideCustomSchemeBuilderFactory();

    public static ApplicationModule_ProvideCustomSchemeBuilderFactory create() {
        return INSTANCE;
    }

    public static CustomSchemeBuilder provideInstance() {
        return proxyProvideCustomSchemeBuilder();
    }

    public static CustomSchemeBuilder proxyProvideCustomSchemeBuilder() {
        // Uses the no-argument constructor; two get() calls give two distinct builders.
        return Preconditions.checkNotNull(new CustomSchemeBuilder(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // javax.inject.Provider
    public CustomSchemeBuilder get() {
        return provideInstance();
    }
}
