/*
 * Builds a PaymentTransactionUsecase on request. Unlike the other factories here, it does not
 * route through a static module method. It reads transactionKind from the module instance it was
 * created with and constructs the use case itself, together with the repository, thread executor
 * and post-execution thread taken from its providers.
 */
package com.tordedor.di.module.history;

import com.renbelor.domain.executor.PostExecutionThread;
import com.renbelor.domain.executor.ThreadExecutor;
import com.renbelor.domain.interactor.Usecase;
import com.renbelor.domain.interactor.bets.PaymentTransactionUsecase;
import com.renbelor.domain.repository.transactions.PaymentTransactionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentHistoryModule_ProvidePaymentTransactionsUsecaseFactory
    implements Factory<Usecase> {
  private final PaymentHistoryModule module;

  private final Provider<PaymentTransactionRepository> paymentTransactionRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Here the module is required by get(). A null module passes the assert when assertions are off
   * and then fails on the field read.
   */
  private PaymentHistoryModule_ProvidePaymentTransactionsUsecaseFactory(
      PaymentHistoryModule module,
      Provider<PaymentTransactionRepository> paymentTransactionRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    assert module != null;
    this.module = module;
    assert paymentTransactionRepositoryProvider != null;
    this.paymentTransactionRepositoryProvider = paymentTransactionRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public Usecase get() {
    // The module's transactionKind is read at each call, so a change to that field between calls
    // is reflected in later use cases.
    PaymentHistoryModule module = this.module;
    // The providers are queried before construction, in the order repository, executor, thread.
    // The constructor receives them after the kind, and that order must match
    // PaymentTransactionUsecase's parameter list.
    PaymentTransactionRepository repository = paymentTransactionRepositoryProvider.get();
    ThreadExecutor executor = threadExecutorProvider.get();
    PostExecutionThread thread = postExecutionThreadProvider.get();
    // A constructor expression cannot yield null, so this check always passes and the new use case
    // is returned as is.
    return Preconditions.checkNotNull(
        new PaymentTransactionUsecase(module.transactionKind, repository, executor, thread),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The module passed here must already hold the intended transaction kind, because every use case
   * this factory builds takes its kind from it.
   */
  public static Factory<Usecase> create(
      PaymentHistoryModule module,
      Provider<PaymentTransactionRepository> paymentTransactionRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new PaymentHistoryModule_ProvidePaymentTransactionsUsecaseFactory(
        module,
        paymentTransactionRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
