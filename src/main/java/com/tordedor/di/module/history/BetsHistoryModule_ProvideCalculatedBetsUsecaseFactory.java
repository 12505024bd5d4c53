/*
 * Builds the calculated-bets use case on request. It gathers a BetsHistoryRepository, a
 * ThreadExecutor and a PostExecutionThread from three providers and hands them to
 * BetsHistoryModule.provideCalculatedBetsUsecase. The result is checked for null before it is
 * returned.
 */
package com.tordedor.di.module.history;

import com.renbelor.domain.executor.PostExecutionThread;
import com.renbelor.domain.executor.ThreadExecutor;
import com.renbelor.domain.interactor.Usecase;
import com.renbelor.domain.repository.bets.BetsHistoryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BetsHistoryModule_ProvideCalculatedBetsUsecaseFactory
    implements Factory<Usecase> {
  private final BetsHistoryModule module;

  private final Provider<BetsHistoryRepository> betsHistoryRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * The module reference is kept alongside the providers, but get() calls only the static module
   * method and never reads it.
   */
  private BetsHistoryModule_ProvideCalculatedBetsUsecaseFactory(
      BetsHistoryModule module,
      Provider<BetsHistoryRepository> betsHistoryRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    assert module != null;
    this.module = module;
    assert betsHistoryRepositoryProvider != null;
    this.betsHistoryRepositoryProvider = betsHistoryRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public Usecase get() {
    // The providers are queried in argument order: repository, then executor, then post-execution
    // thread. A new LoadCalculatedBetsUsecase is made on each call. Its collaborators are shared
    // between calls only if the providers themselves return the same instances.
    return Preconditions.checkNotNull(
        BetsHistoryModule.provideCalculatedBetsUsecase(
            betsHistoryRepositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The three providers must be given in the order repository, executor, post-execution thread.
   * The parameter types differ, so swapping two of them would fail to compile rather than silently
   * miswire.
   */
  public static Factory<Usecase> create(
      BetsHistoryModule module,
      Provider<BetsHistoryRepository> betsHistoryRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new BetsHistoryModule_ProvideCalculatedBetsUsecaseFactory(
        module, betsHistoryRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
