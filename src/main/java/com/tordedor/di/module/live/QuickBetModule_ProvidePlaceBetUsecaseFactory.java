/*
 * Dagger Factory that builds a PlaceBetUsecase on demand. get() pulls a BetslipRepository, a
 * ThreadExecutor and a PostExecutionThread from their providers and passes them to the static
 * QuickBetModule.providePlaceBetUsecase. Instances come only from create(), since the constructor
 * is private. Each get() call asks every provider again and builds a new use case, and nothing is
 * cached here.
 */
package com.tordedor.di.module.live;

import com.renbelor.domain.executor.PostExecutionThread;
import com.renbelor.domain.executor.ThreadExecutor;
import com.renbelor.domain.interactor.live.PlaceBetUsecase;
import com.renbelor.domain.repository.live.BetslipRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QuickBetModule_ProvidePlaceBetUsecaseFactory
    implements Factory<PlaceBetUsecase> {
  private final QuickBetModule module;

  private final Provider<BetslipRepository> betslipRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * The null checks below are Java assert statements, so they only reject null when the JVM runs
   * with assertions enabled.
   */
  private QuickBetModule_ProvidePlaceBetUsecaseFactory(
      QuickBetModule module,
      Provider<BetslipRepository> betslipRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    assert module != null;
    this.module = module;
    assert betslipRepositoryProvider != null;
    this.betslipRepositoryProvider = betslipRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public PlaceBetUsecase get() {
    // The providers are called in parameter order: repository, then executor, then post-execution
    // thread. If the module method returns null, Preconditions.checkNotNull throws a
    // NullPointerException with the given message, so null is never handed to the caller.
    return Preconditions.checkNotNull(
        QuickBetModule.providePlaceBetUsecase(
            betslipRepositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Public entry point in place of the private constructor. It returns the factory typed as
   * Factory<PlaceBetUsecase>.
   */
  public static Factory<PlaceBetUsecase> create(
      QuickBetModule module,
      Provider<BetslipRepository> betslipRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new QuickBetModule_ProvidePlaceBetUsecaseFactory(
        module,
        betslipRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
