/*
 * Builds PariSearchMainViewModel objects from five dependencies: an event handler that takes
 * PariSearchEvent, the remote config contract, a CategoryUiMapper, the QueryStorage and the
 * analytics repository. Each dependency is held as a Provider. get() pulls one value from each
 * provider in constructor order and passes them to newInstance, which calls the view model
 * constructor. create does the same job as the constructor and takes the same argument order, and
 * callers that already hold the five values can call newInstance directly.
 */
package tech.pm.ams.parisearch.presentation.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import tech.pm.ams.parisearch.data.analytics.PariSearchAnalyticsRepository;
import tech.pm.ams.parisearch.data.query.QueryStorage;
import tech.pm.ams.parisearch.domain.contract.PariSearchRemoteConfigContract;
import tech.pm.ams.parisearch.presentation.di.PariSearchEvent;
import tech.pm.ams.parisearch.presentation.main.mapper.CategoryUiMapper;

@DaggerGenerated
public final class PariSearchMainViewModel_Factory implements Factory<PariSearchMainViewModel> {
  /**
   * The super wildcard accepts a handler written for PariSearchEvent or any of its supertypes.
   * Because the handler returns Unit, only its side effect matters.
   */
  public final Provider<Function1<? super PariSearchEvent, Unit>> eventHandlerProvider;

  public final Provider<PariSearchRemoteConfigContract> remoteConfigContractProvider;

  public final Provider<CategoryUiMapper> categoryUiMapperProvider;

  public final Provider<QueryStorage> queryStorageProvider;

  public final Provider<PariSearchAnalyticsRepository> analyticsRepositoryProvider;

  public PariSearchMainViewModel_Factory(
      Provider<Function1<? super PariSearchEvent, Unit>> eventHandlerProvider,
      Provider<PariSearchRemoteConfigContract> remoteConfigContractProvider,
      Provider<CategoryUiMapper> categoryUiMapperProvider,
      Provider<QueryStorage> queryStorageProvider,
      Provider<PariSearchAnalyticsRepository> analyticsRepositoryProvider) {
    this.eventHandlerProvider = eventHandlerProvider;
    this.remoteConfigContractProvider = remoteConfigContractProvider;
    this.categoryUiMapperProvider = categoryUiMapperProvider;
    this.queryStorageProvider = queryStorageProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  @Override
  public PariSearchMainViewModel get() {
    // Each call builds a fresh view model. The five providers are queried left to right, so a
    // provider that throws stops construction before the later ones run.
    return newInstance(eventHandlerProvider.get(), remoteConfigContractProvider.get(), categoryUiMapperProvider.get(), queryStorageProvider.get(), analyticsRepositoryProvider.get());
  }

  public static PariSearchMainViewModel_Factory create(
      Provider<Function1<? super PariSearchEvent, Unit>> eventHandlerProvider,
      Provider<PariSearchRemoteConfigContract> remoteConfigContractProvider,
      Provider<CategoryUiMapper> categoryUiMapperProvider,
      Provider<QueryStorage> queryStorageProvider,
      Provider<PariSearchAnalyticsRepository> analyticsRepositoryProvider) {
    return new PariSearchMainViewModel_Factory(eventHandlerProvider, remoteConfigContractProvider, categoryUiMapperProvider, queryStorageProvider, analyticsRepositoryProvider);
  }

  public static PariSearchMainViewModel newInstance(
      Function1<? super PariSearchEvent, Unit> eventHandler,
      PariSearchRemoteConfigContract remoteConfigContract, CategoryUiMapper categoryUiMapper,
      QueryStorage queryStorage, PariSearchAnalyticsRepository analyticsRepository) {
    return new PariSearchMainViewModel(eventHandler, remoteConfigContract, categoryUiMapper, queryStorage, analyticsRepository);
  }
}
