/*
 * Turns the UIThread from the injected provider into the PostExecutionThread binding through
 * ApplicationModule.toPostExecutionThread, which returns its argument unchanged.
 */
package com.tordedor.di.module;

import com.tordedor.app.UIThread;
import com.renbelor.domain.executor.PostExecutionThread;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidePostExecutionThreadFactory
        implements Factory<PostExecutionThread> {
    private final ApplicationModule module;
    private final Provider<UIThread> uiThreadProvider;

    private ApplicationModule_ProvidePostExecutionThreadFactory(
            ApplicationModule module, Provider<UIThread> uiThreadProvider) {
        assert module != null;
        this.module = module;
        assert uiThreadProvider != null;
        this.uiThreadProvider = uiThreadProvider;
    }

    /**
     * The UIThread provider is asked on every call, so whether the same thread object comes back
     * depends entirely on that provider.
     */
    @Override
    public PostExecutionThread get() {
        return Preconditions.checkNotNull(
                ApplicationModule.toPostExecutionThread(uiThreadProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Both arguments are checked only by assert, which runs only when assertions are enabled;
     * otherwise a null uiThreadProvider shows up as NullPointerException on the first get().
     */
    public static Factory<PostExecutionThread> create(
            ApplicationModule module, Provider<UIThread> uiThreadProvider) {
        return new ApplicationModule_ProvidePostExecutionThreadFactory(module, uiThreadProvider);
    }
}
