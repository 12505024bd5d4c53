/*
 * Builds the object graph for the bet history screens from an application-level component and a
 * history module, then injects the fragments that list calculated and uncalculated bets.
 * Construction goes through Builder, which requires the application component, and then initialize
 * wires providers in dependency order. Context and executors from the application component feed
 * the cache and mapper. Those feed the data store factory and the repository. The repository and
 * the executor threads feed one use case per fragment type. The cache, mapper, repository and both
 * use cases are held once per component instance and shared by every fragment it injects.
 */
package com.tordedor.di.components.history;

import android.content.Context;

import com.tordedor.di.components.ApplicationComponent;
import com.tordedor.di.module.history.BetsHistoryModule;
import com.tordedor.di.module.history.BetsHistoryModule_ProvideBetHistoryMapperFactory;
import com.tordedor.di.module.history.BetsHistoryModule_ProvideBetsHistoryCacheFactory;
import com.tordedor.di.module.history.BetsHistoryModule_ProvideCalculatedBetsUsecaseFactory;
import com.tordedor.di.module.history.BetsHistoryModule_ProvideRepositoryFactory;
import com.tordedor.di.module.history.BetsHistoryModule_ProvideUncalculatedBetsUsecaseFactory;
import com.tordedor.mvp.model.mapper.BetHistoryMapper;
import com.tordedor.mvp.model.mapper.BetHistoryMapper_Factory;
import com.tordedor.mvp.presenter.history.CalculatedBetsPresenter;
import com.tordedor.mvp.presenter.history.CalculatedBetsPresenter_Factory;
import com.tordedor.mvp.presenter.history.UncalculatedBetsPresenter;
import com.tordedor.mvp.presenter.history.UncalculatedBetsPresenter_Factory;
import com.tordedor.ui.main.bets.CalculatedBetsFragment;
import com.tordedor.ui.main.bets.CalculatedBetsFragment_MembersInjector;
import com.tordedor.ui.main.bets.UncalculatedBetsFragment;
import com.tordedor.ui.main.bets.UncalculatedBetsFragment_MembersInjector;
import com.renbelor.data.cache.history.BetsHistoryCache;
import com.renbelor.data.cache.history.BetsHistoryCacheImpl;
import com.renbelor.data.cache.history.BetsHistoryCacheImpl_Factory;
import com.renbelor.data.entity.mapper.IMapper;
import com.renbelor.data.repository.bets.BetsHistoryDataRepository;
import com.renbelor.data.repository.bets.BetsHistoryDataRepository_Factory;
import com.renbelor.data.repository.datasource.bets.BetsHistoryDataStoreFactory;
import com.renbelor.data.repository.datasource.bets.BetsHistoryDataStoreFactory_Factory;
import com.renbelor.data.repository.datasource.bets.BetsHistoryDataStoreFactory_MembersInjector;
import com.renbelor.domain.executor.PostExecutionThread;
import com.renbelor.domain.executor.ThreadExecutor;
import com.renbelor.domain.interactor.Usecase;
import com.renbelor.domain.repository.bets.BetsHistoryRepository;
import com.renbelor.mvp.model.account.AccountManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class DaggerBetsHistoryComponent implements BetsHistoryComponent {
  private Provider<AccountManager> accountManagerProvider;

  private MembersInjector<BetsHistoryDataStoreFactory> betsHistoryDataStoreFactoryMembersInjector;

  private Provider<Context> contextProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<BetsHistoryCacheImpl> betsHistoryCacheImplProvider;

  private Provider<BetsHistoryCache> betsHistoryCacheProvider;

  private Provider<BetHistoryMapper> betHistoryMapperProvider;

  private Provider<IMapper> mapperProvider;

  private Provider<BetsHistoryDataStoreFactory> betsHistoryDataStoreFactoryProvider;

  private Provider<BetsHistoryDataRepository> betsHistoryDataRepositoryProvider;

  private Provider<BetsHistoryRepository> betsHistoryRepositoryProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<Usecase> calculatedBetsUsecaseProvider;

  private Provider<CalculatedBetsPresenter> calculatedBetsPresenterProvider;

  private MembersInjector<CalculatedBetsFragment> calculatedBetsFragmentMembersInjector;

  private Provider<Usecase> uncalculatedBetsUsecaseProvider;

  private Provider<UncalculatedBetsPresenter> uncalculatedBetsPresenterProvider;

  private MembersInjector<UncalculatedBetsFragment> uncalculatedBetsFragmentMembersInjector;

  /**
   * Reached through Builder.build. The assert is checked only when the JVM runs with assertions
   * enabled.
   */
  private DaggerBetsHistoryComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters. Each create call captures the provider objects passed to it at that
   * moment, so a provider must be assigned before any later line passes it on. Moving a line above
   * its dependencies would hand a null provider to that factory. No graph objects are built here;
   * they are made only when a provider's get runs during injection.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Bridges the application component into this graph. The component reference is read from the
    // builder once, when this factory is built. Each get asks the application component again and
    // throws NullPointerException with the given message if it returns null.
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

    // Handed to the data store factory provider so that each new data store factory also receives
    // the account manager.
    this.betsHistoryDataStoreFactoryMembersInjector =
        BetsHistoryDataStoreFactory_MembersInjector.create(accountManagerProvider);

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

    // Unscoped, so each get builds a new cache implementation. Its only consumer is the cached
    // binding below.
    this.betsHistoryCacheImplProvider =
        BetsHistoryCacheImpl_Factory.create(contextProvider, threadExecutorProvider);

    // DoubleCheck keeps the first result, so the module's cache binding yields one cache per
    // component, reused by every data store factory built here.
    this.betsHistoryCacheProvider =
        DoubleCheck.provider(
            BetsHistoryModule_ProvideBetsHistoryCacheFactory.create(
                builder.betsHistoryModule, betsHistoryCacheImplProvider));

    // Unscoped mapper built from the context. It is reached only through the cached IMapper
    // binding below.
    this.betHistoryMapperProvider = BetHistoryMapper_Factory.create(contextProvider);

    // Exposes the mapper as IMapper, built once per component.
    this.mapperProvider =
        DoubleCheck.provider(
            BetsHistoryModule_ProvideBetHistoryMapperFactory.create(
                builder.betsHistoryModule, betHistoryMapperProvider));

    // Not cached: each get builds a new data store factory around the shared cache and mapper. Its
    // only consumer is the repository binding, which is cached, so in practice one is made per
    // component.
    this.betsHistoryDataStoreFactoryProvider =
        BetsHistoryDataStoreFactory_Factory.create(
            betsHistoryDataStoreFactoryMembersInjector,
            contextProvider,
            betsHistoryCacheProvider,
            mapperProvider);

    this.betsHistoryDataRepositoryProvider =
        BetsHistoryDataRepository_Factory.create(betsHistoryDataStoreFactoryProvider);

    // One repository per component; both use cases below receive this same instance.
    this.betsHistoryRepositoryProvider =
        DoubleCheck.provider(
            BetsHistoryModule_ProvideRepositoryFactory.create(
                builder.betsHistoryModule, betsHistoryDataRepositoryProvider));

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

    // Pairs the shared repository with the worker executor and the post-execution thread. It is
    // cached, so every calculated-bets presenter from this component holds one use case.
    this.calculatedBetsUsecaseProvider =
        DoubleCheck.provider(
            BetsHistoryModule_ProvideCalculatedBetsUsecaseFactory.create(
                builder.betsHistoryModule,
                betsHistoryRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    // Presenters are not cached; noOp means the presenter has no fields to inject. For example,
    // injecting two CalculatedBetsFragment instances builds two presenters that hold the same use
    // case.
    this.calculatedBetsPresenterProvider =
        CalculatedBetsPresenter_Factory.create(
            MembersInjectors.noOp(), calculatedBetsUsecaseProvider);

    // On each injectMembers call, sets the fragment's presenter and account manager from these
    // providers.
    this.calculatedBetsFragmentMembersInjector =
        CalculatedBetsFragment_MembersInjector.create(
            calculatedBetsPresenterProvider, accountManagerProvider);

    // A separate cached use case from the module, built over the same repository and threads as
    // the calculated one.
    this.uncalculatedBetsUsecaseProvider =
        DoubleCheck.provider(
            BetsHistoryModule_ProvideUncalculatedBetsUsecaseFactory.create(
                builder.betsHistoryModule,
                betsHistoryRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    this.uncalculatedBetsPresenterProvider =
        UncalculatedBetsPresenter_Factory.create(
            MembersInjectors.noOp(), uncalculatedBetsUsecaseProvider);

    this.uncalculatedBetsFragmentMembersInjector =
        UncalculatedBetsFragment_MembersInjector.create(
            uncalculatedBetsPresenterProvider, accountManagerProvider);
  }

  /**
   * Each call gives the fragment a newly built presenter and the application's account manager.
   */
  @Override
  public void injectCalculatedBets(CalculatedBetsFragment fragment) {
    calculatedBetsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void injectUncalculatedBets(UncalculatedBetsFragment fragment) {
    uncalculatedBetsFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Collects the two inputs that initialize reads. The setters reject null with
   * NullPointerException. Calling a setter again before build replaces the earlier value.
   */
  public static final class Builder {
    private BetsHistoryModule betsHistoryModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * The module has a no-argument default, so setting it is optional. The application component
     * has no fallback, and build throws IllegalStateException naming its class when it is absent.
     * The component keeps no reference to the builder, so a second build gives an independent
     * component with its own cached instances.
     */
    public BetsHistoryComponent build() {
      if (betsHistoryModule == null) {
        this.betsHistoryModule = new BetsHistoryModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBetsHistoryComponent(this);
    }

    public Builder betsHistoryModule(BetsHistoryModule betsHistoryModule) {
      this.betsHistoryModule = Preconditions.checkNotNull(betsHistoryModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
