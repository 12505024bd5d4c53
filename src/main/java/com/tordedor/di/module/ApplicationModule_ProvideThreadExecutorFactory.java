/*
 * Turns the JobExecutor from the injected provider into the ThreadExecutor binding through
 * ApplicationModule.toThreadExecutor, which returns its argument unchanged.
 */
package com.tordedor.di.module;

import com.renbelor.data.executor.JobExecutor;
import com.renbelor.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideThreadExecutorFactory implements Factory<ThreadExecutor> {
    private final ApplicationModule module;
    private final Provider<JobExecutor> jobExecutorProvider;

    private ApplicationModule_ProvideThreadExecutorFactory(
            ApplicationModule module, Provider<JobExecutor> jobExecutorProvider) {
        assert module != null;
        this.module = module;
        assert jobExecutorProvider != null;
        this.jobExecutorProvider = jobExecutorProvider;
    }

    /**
     * The JobExecutor provider is asked on every call, so whether the same executor comes back
     * depends entirely on that provider.
     */
    @Override
    public ThreadExecutor get() {
        return Preconditions.checkNotNull(
                ApplicationModule.toThreadExecutor(jobExecutorProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Both arguments are checked only by assert, which runs only when assertions are enabled;
     * otherwise a null jobExecutorProvider shows up as NullPointerException on the first get().
     */
    public static Factory<ThreadExecutor> create(
            ApplicationModule module, Provider<JobExecutor> jobExecutorProvider) {
        return new ApplicationModule_ProvideThreadExecutorFactory(module, jobExecutorProvider);
    }
}
