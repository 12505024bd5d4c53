/*
 * Supplies a RegisterUserUsecase by passing a repository and the two executors from providers to
 * SignupModule.createRegisterUserUsecase.
 */
package com.tordedor.di.module;

import com.renbelor.data.repository.Repository;
import com.renbelor.domain.executor.PostExecutionThread;
import com.renbelor.domain.executor.ThreadExecutor;
import com.renbelor.domain.interactor.registration.RegisterUserUsecase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignupModule_ProvideRegisterUserUsecaseFactory
        implements Factory<RegisterUserUsecase> {
    private final SignupModule module;
    private final Provider<Repository> repositoryProvider;
    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    /**
     * The asserts run only when assertions are enabled; without them a null provider is stored and
     * fails with NullPointerException when get() first calls it.
     */
    private SignupModule_ProvideRegisterUserUsecaseFactory(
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
     * Each call asks all three providers again, from left to right, and builds a new use case;
     * registrationParam plays no part here. The helper always returns a new object, so
     * checkNotNull never throws.
     */
    @Override
    public RegisterUserUsecase get() {
        return Preconditions.checkNotNull(
                SignupModule.createRegisterUserUsecase(
                        repositoryProvider.get(),
                        threadExecutorProvider.get(),
                        postExecutionThreadProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Unlike the registration-data factory, this binding keeps its concrete type,
     * Factory<RegisterUserUsecase>, so callers can use RegisterUserUsecase members without a cast.
     */
    public static Factory<RegisterUserUsecase> create(
            SignupModule module,
            Provider<Repository> repositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider) {
        return new SignupModule_ProvideRegisterUserUsecaseFactory(
                module, repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    }
}
