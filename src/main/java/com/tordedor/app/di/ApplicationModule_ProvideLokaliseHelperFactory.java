/*
 * Builds a new LokaliseHelper from a Context taken from a provider on each get() call. The context
 * is resolved at call time, so the helper is bound to whatever Context the provider returns then.
 */
package com.tordedor.app.di;

import android.content.Context;

import com.tordedor.utils.LokaliseHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideLokaliseHelperFactory implements Factory<LokaliseHelper>
{
    /**
     * The Context provider, kept unresolved until get() runs.
     */
    public final Provider<Context> context;

    public ApplicationModule_ProvideLokaliseHelperFactory(Provider<Context> provider) {
        this.context = provider;
    }

    public static ApplicationModule_ProvideLokaliseHelperFactory create(Provider<Context> provider) {
        return new ApplicationModule_ProvideLokaliseHelperFactory(provider);
    }

    public static LokaliseHelper provideInstance(Provider<Context> provider) {
        return proxyProvideLokaliseHelper(provider.get());
    }

    public static LokaliseHelper proxyProvideLokaliseHelper(Context context) {
        // No instance is cached here; two get() calls produce two separate helpers built on the
        // same kind of Context.
        return Preconditions.checkNotNull(new LokaliseHelper(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // javax.inject.Provider
    public LokaliseHelper get() {
        return provideInstance(this.context);
    }
}
