/*
 * Builds a FetchSignatureUsecase, exposed only as the general Usecase type, from the
 * DepositModule's signature key and value together with a repository and the two executors from
 * providers. The providers are asked again on every get(), and each call creates a new use case,
 * so nothing is shared between calls.
 */
package com.tordedor.di.module;

import com.renbelor.data.repository.Repository;
import com.renbelor.domain.executor.PostExecutionThread;
import com.renbelor.domain.executor.ThreadExecutor;
import com.renbelor.domain.interactor.Usecase;
import com.renbelor.domain.interactor.deposit.FetchSignatureUsecase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DepositModule_ProvideFetchSignatureUsecaseFactory implements Factory<Usecase> {
    private final DepositModule module;
    private final Provider<Repository> repositoryProvider;
    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    /**
     * The asserts run only when assertions are enabled; without them a null module or provider is
     * stored and fails with NullPointerException once get() runs.
     */
    private DepositModule_ProvideFetchSignatureUsecaseFactory(
            DepositModule module,
            Provider<Repository> repositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider) {
        assert module != null;
        this.module = module;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert threadExecutorProvider != null;
        this.threadExecutorProvider = threadExecutorProvider;
        assert postExecutionThreadProvider != null;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    /**
     * Arguments are evaluated left to right: signatureKey, signatureValue, then the repository,
     * thread executor and post-execution thread providers, so a throwing repository provider stops
     * the executors from being requested. The module fields are read at call time, so changes made
     * to the DepositModule after creation appear in later use cases.
     */
    @Override
    public Usecase get() {
        return Preconditions.checkNotNull(
                new FetchSignatureUsecase(
                        module.signatureKey,
                        module.signatureValue,
                        repositoryProvider.get(),
                        threadExecutorProvider.get(),
                        postExecutionThreadProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * This is the only way to construct the factory, and it returns it as Factory<Usecase>, so
     * callers do not see the concrete use-case type.
     */
    public static Factory<Usecase> create(
            DepositModule module,
            Provider<Repository> repositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider) {
        return new DepositModule_ProvideFetchSignatureUsecaseFactory(
                module, repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    }
}
