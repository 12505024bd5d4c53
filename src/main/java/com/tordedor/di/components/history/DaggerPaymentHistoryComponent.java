/*
 * Builds the object graph for the payment history screen and injects PaymentHistoryFragment.
 * initialize wires providers in dependency order. The application component supplies the account
 * manager, context and executor threads, and the context and worker executor build the transaction
 * cache. The cache, context and account manager feed the data store factory, which feeds the
 * repository. The repository and executors feed one transactions use case that every injected
 * presenter shares. Its Builder holds the two inputs in public fields, and the public two-argument
 * constructor is the entry point from outside the class.
 */
package com.tordedor.di.components.history;

import android.content.Context;

import com.tordedor.di.components.ApplicationComponent;
import com.tordedor.di.module.history.PaymentHistoryModule;
import com.tordedor.di.module.history.PaymentHistoryModule_ProvidePaymentTransactionRepositoryFactory;
import com.tordedor.di.module.history.PaymentHistoryModule_ProvidePaymentTransactionsUsecaseFactory;
import com.tordedor.di.module.history.PaymentHistoryModule_ProvideTransactionsCacheFactory;
import com.tordedor.mvp.presenter.history.PaymentHistoryPresenter;
import com.tordedor.mvp.presenter.history.PaymentHistoryPresenter_Factory;
import com.tordedor.ui.history.PaymentHistoryFragment;
import com.tordedor.ui.history.PaymentHistoryFragment_MembersInjector;
import com.renbelor.data.cache.history.PaymentTransactionCache;
import com.renbelor.data.cache.history.PaymentTransactionCacheImpl;
import com.renbelor.data.cache.history.PaymentTransactionCacheImpl_Factory;
import com.renbelor.data.repository.datasource.transactions.PaymentTransactionDataStoreFactory;
import com.renbelor.data.repository.datasource.transactions.PaymentTransactionDataStoreFactory_Factory;
import com.renbelor.data.repository.datasource.transactions.PaymentTransactionDataStoreFactory_MembersInjector;
import com.renbelor.data.repository.transactions.PaymentTransactionDataRepository;
import com.renbelor.data.repository.transactions.PaymentTransactionDataRepository_Factory;
import com.renbelor.domain.executor.PostExecutionThread;
import com.renbelor.domain.executor.ThreadExecutor;
import com.renbelor.domain.interactor.Usecase;
import com.renbelor.domain.repository.transactions.PaymentTransactionRepository;
import com.renbelor.mvp.model.account.AccountManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class DaggerPaymentHistoryComponent implements PaymentHistoryComponent {
  private Provider<AccountManager> accountManagerProvider;

  private MembersInjector<PaymentTransactionDataStoreFactory>
      paymentTransactionDataStoreFactoryMembersInjector;

  private Provider<Context> contextProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PaymentTransactionCacheImpl> paymentTransactionCacheImplProvider;

  private Provider<PaymentTransactionCache> paymentTransactionCacheProvider;

  private Provider<PaymentTransactionDataStoreFactory> paymentTransactionDataStoreFactoryProvider;

  private Provider<PaymentTransactionDataRepository> paymentTransactionDataRepositoryProvider;

  private Provider<PaymentTransactionRepository> paymentTransactionRepositoryProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<Usecase> paymentTransactionsUsecaseProvider;

  private Provider<PaymentHistoryPresenter> paymentHistoryPresenterProvider;

  private MembersInjector<PaymentHistoryFragment> paymentHistoryFragmentMembersInjector;

  /**
   * The assert is checked only when the JVM runs with assertions enabled.
   */
  private DaggerPaymentHistoryComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * The byte argument is ignored; it only separates this signature from the private one.
   * builder.applicationComponent should be set first. A null value is captured as is and only
   * surfaces as a NullPointerException when a provider's get first runs during injection.
   */
  public DaggerPaymentHistoryComponent(Builder builder, byte b) {
    this(builder);
  }

  /**
   * Returns a Builder whose fields stay null until the caller assigns them.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * As in the bets component, each provider must be assigned before a later create call captures
   * it, or that factory would hold null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Reads the application component from the builder once. Each get then asks it again and
    // throws NullPointerException with the message if the result is null.
    this.accountManagerProvider =
        new Factory<AccountManager>() {
          private final ApplicationComponent component = builder.applicationComponent;

          @Override
          public AccountManager get() {
            return Preconditions.checkNotNull(
                component.getAccountManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Lets each new data store factory receive the account manager after it is constructed.
    this.paymentTransactionDataStoreFactoryMembersInjector =
        PaymentTransactionDataStoreFactory_MembersInjector.create(
            accountManagerProvider);

    // Same bridge pattern as the account manager provider, here for the Android context.
    this.contextProvider =
        new Factory<Context>() {
          private final ApplicationComponent component = builder.applicationComponent;

          @Override
          public Context get() {
            return Preconditions.checkNotNull(
                component.context(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.threadExecutorProvider =
        new Factory<ThreadExecutor>() {
          private final ApplicationComponent component = builder.applicationComponent;

          @Override
          public ThreadExecutor get() {
            return Preconditions.checkNotNull(
                component.getThreadExecutor(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Unscoped: each get builds a new cache implementation from the context and worker executor.
    this.paymentTransactionCacheImplProvider =
        PaymentTransactionCacheImpl_Factory.create(contextProvider, threadExecutorProvider);

    // DoubleCheck keeps the first result, so one transaction cache exists per component.
    this.paymentTransactionCacheProvider =
        DoubleCheck.provider(
            PaymentHistoryModule_ProvideTransactionsCacheFactory.create(
                builder.paymentHistoryModule, paymentTransactionCacheImplProvider));

    // Not cached, and unlike the bets graph it takes no mapper, only the context and the shared
    // cache.
    this.paymentTransactionDataStoreFactoryProvider =
        PaymentTransactionDataStoreFactory_Factory.create(
            paymentTransactionDataStoreFactoryMembersInjector,
            contextProvider,
            paymentTransactionCacheProvider);

    this.paymentTransactionDataRepositoryProvider =
        PaymentTransactionDataRepository_Factory.create(
            paymentTransactionDataStoreFactoryProvider);

    // One repository per component; the use case below receives this instance.
    this.paymentTransactionRepositoryProvider =
        DoubleCheck.provider(
            PaymentHistoryModule_ProvidePaymentTransactionRepositoryFactory.create(
                builder.paymentHistoryModule, paymentTransactionDataRepositoryProvider));

    this.postExecutionThreadProvider =
        new Factory<PostExecutionThread>() {
          private final ApplicationComponent component = builder.applicationComponent;

          @Override
          public PostExecutionThread get() {
            return Preconditions.checkNotNull(
                component.getPostExecutionThread(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Cached, so every presenter built by this component shares one use case over the same
    // repository and threads.
    this.paymentTransactionsUsecaseProvider =
        DoubleCheck.provider(
            PaymentHistoryModule_ProvidePaymentTransactionsUsecaseFactory.create(
                builder.paymentHistoryModule,
                paymentTransactionRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    // A new presenter on each get; noOp means it has no fields to inject. For example, injecting
    // two fragments yields two presenters with the same use case.
    this.paymentHistoryPresenterProvider =
        PaymentHistoryPresenter_Factory.create(
            MembersInjectors.noOp(), paymentTransactionsUsecaseProvider);

    this.paymentHistoryFragmentMembersInjector =
        PaymentHistoryFragment_MembersInjector.create(
            paymentHistoryPresenterProvider, accountManagerProvider);
  }

  /**
   * Each call gives the fragment a newly built presenter and the application's account manager.
   */
  @Override
  public void injectPaymentHistory(PaymentHistoryFragment fragment) {
    paymentHistoryFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * The fields are public and read directly by initialize. paymentHistoryModule gets no default
   * here, so whatever the caller assigns, null included, is passed straight to the module
   * factories.
   */
  public static final class Builder {
    public PaymentHistoryModule paymentHistoryModule;

    public ApplicationComponent applicationComponent;

    private Builder() {}
  }
}
