/*
 * Dagger Factory that builds a LoginUserUsecase on demand. get() pulls a Repository, a
 * ThreadExecutor and a PostExecutionThread from their providers and hands them to the static
 * QuickBetModule.provideUserLoginUsecase. create() is the only way to get an instance. Each get()
 * call builds a fresh use case, and nothing is cached.
 */
package com.tordedor.di.module.live;

import com.renbelor.data.repository.Repository;
import com.renbelor.domain.executor.PostExecutionThread;
import com.renbelor.domain.executor.ThreadExecutor;
import com.renbelor.domain.interactor.auth.LoginUserUsecase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QuickBetModule_ProvideUserLoginUsecaseFactory
    implements Factory<LoginUserUsecase> {
  private final QuickBetModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * The asserts reject null providers only when assertions are enabled; otherwise a null provider
   * is stored and fails on the first get().
   */
  private QuickBetModule_ProvideUserLoginUsecaseFactory(
      QuickBetModule module,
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

  @Override
  public LoginUserUsecase get() {
    // A null result from the module method makes Preconditions.checkNotNull throw a
    // NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        QuickBetModule.provideUserLoginUsecase(
            repositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wraps the private constructor. The module argument is stored by the factory, but get() calls
   * the static module method.
   */
  public static Factory<LoginUserUsecase> create(
      QuickBetModule module,
      Provider<Repository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new QuickBetModule_ProvideUserLoginUsecaseFactory(
        module, repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
