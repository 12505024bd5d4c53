/*
 * Builds a GetRegistrationDataUsecase, typed only as Usecase, from the SignupModule's
 * registrationParam together with a repository and the two executors from providers. Each get()
 * asks the providers again and constructs a new use case, so nothing is shared between calls.
 */
package com.tordedor.di.module;

import com.renbelor.data.repository.Repository;
import com.renbelor.domain.executor.PostExecutionThread;
import com.renbelor.domain.executor.ThreadExecutor;
import com.renbelor.domain.interactor.Usecase;
import com.renbelor.domain.interactor.registration.GetRegistrationDataUsecase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignupModule_ProvideGetRegistrationDataUsecaseFactory
        implements Factory<Usecase> {
    private final SignupModule module;
    private final Provider<Repository> repositoryProvider;
    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    /**
     * The asserts run only when assertions are enabled; without them a null module or provider is
     * stored and fails with NullPointerException on the first get().
     */
    private SignupModule_ProvideGetRegistrationDataUsecaseFactory(
            SignupModule module,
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
     * registrationParam is read from the module when this runs, so a value changed on the
     * SignupModule after creation appears in use cases built later. A null parameter is not
     * checked here, because only the finished use case goes through checkNotNull.
     */
    @Override
    public Usecase get() {
        return Preconditions.checkNotNull(
                new GetRegistrationDataUsecase(
                        module.registrationParam,
                        repositoryProvider.get(),
                        threadExecutorProvider.get(),
                        postExecutionThreadProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Returns the factory as Factory<Usecase>, hiding the concrete type from callers, the same way
     * the deposit signature factory does.
     */
    public static Factory<Usecase> create(
            SignupModule module,
            Provider<Repository> repositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider) {
        return new SignupModule_ProvideGetRegistrationDataUsecaseFactory(
                module, repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    }
}
