/*
 * Creates PariSearchTabViewModel objects from eleven dependencies. They cover the event handler,
 * the query storage, connectivity and error display, the search and history use cases, several
 * mappers, the sport contract and analytics. The constructor and create store one Provider per
 * dependency, and get() draws a value from each in the exact order the view model constructor
 * declares, then passes them on through newInstance. Arguments are passed by position, so adding,
 * removing or reordering a view model constructor parameter means editing the field list, both
 * parameter lists and both call sites here together.
 */
package tech.pm.ams.parisearch.presentation.tab;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import pm.tech.ams.search.common.domain.HistoryUseCase;
import pm.tech.ams.search.common.mapper.HistoryMapper;

import tech.pm.ams.common.contracts.SportContract;
import tech.pm.ams.common.internet.InternetConnectionFlow;
import tech.pm.ams.common.ui.ErrorUiModelConstructor;
import tech.pm.ams.parisearch.data.analytics.PariSearchAnalyticsRepository;
import tech.pm.ams.parisearch.data.query.QueryStorage;
import tech.pm.ams.parisearch.domain.PariSearchUseCase;
import tech.pm.ams.parisearch.presentation.di.PariSearchEvent;
import tech.pm.ams.parisearch.presentation.tab.mapper.PariSearchDataMapper;
import tech.pm.ams.parisearch.presentation.tab.mapper.PariSearchEmptyMapper;

@DaggerGenerated
public final class PariSearchTabViewModel_Factory implements Factory<PariSearchTabViewModel> {
  /**
   * This is the same handler type the main screen's view model factory takes: any consumer of
   * PariSearchEvent that returns Unit.
   */
  public final Provider<Function1<? super PariSearchEvent, Unit>> eventHandlerProvider;

  /**
   * PariSearchMainViewModel also receives a QueryStorage, and the binding behind this provider
   * decides whether both view models get one shared instance.
   */
  public final Provider<QueryStorage> queryStorageProvider;

  public final Provider<InternetConnectionFlow> internetConnectionFlowProvider;

  public final Provider<ErrorUiModelConstructor> errorUiModelConstructorProvider;

  public final Provider<PariSearchUseCase> useCaseProvider;

  public final Provider<HistoryUseCase> historyUseCaseProvider;

  public final Provider<PariSearchDataMapper> dataMapperProvider;

  public final Provider<SportContract> sportContractProvider;

  /**
   * PariSearchEmptyMapper and PariSearchDataMapper are built by their own factories, from
   * resources, image URL and remote config dependencies.
   */
  public final Provider<PariSearchEmptyMapper> emptyMapperProvider;

  public final Provider<PariSearchAnalyticsRepository> analyticsRepositoryProvider;

  /**
   * HistoryMapper and HistoryUseCase come from the shared search package rather than from this
   * feature's own packages.
   */
  public final Provider<HistoryMapper> historyMapperProvider;

  public PariSearchTabViewModel_Factory(
      Provider<Function1<? super PariSearchEvent, Unit>> eventHandlerProvider,
      Provider<QueryStorage> queryStorageProvider,
      Provider<InternetConnectionFlow> internetConnectionFlowProvider,
      Provider<ErrorUiModelConstructor> errorUiModelConstructorProvider,
      Provider<PariSearchUseCase> useCaseProvider,
      Provider<HistoryUseCase> historyUseCaseProvider,
      Provider<PariSearchDataMapper> dataMapperProvider,
      Provider<SportContract> sportContractProvider,
      Provider<PariSearchEmptyMapper> emptyMapperProvider,
      Provider<PariSearchAnalyticsRepository> analyticsRepositoryProvider,
      Provider<HistoryMapper> historyMapperProvider) {
    this.eventHandlerProvider = eventHandlerProvider;
    this.queryStorageProvider = queryStorageProvider;
    this.internetConnectionFlowProvider = internetConnectionFlowProvider;
    this.errorUiModelConstructorProvider = errorUiModelConstructorProvider;
    this.useCaseProvider = useCaseProvider;
    this.historyUseCaseProvider = historyUseCaseProvider;
    this.dataMapperProvider = dataMapperProvider;
    this.sportContractProvider = sportContractProvider;
    this.emptyMapperProvider = emptyMapperProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.historyMapperProvider = historyMapperProvider;
  }

  @Override
  public PariSearchTabViewModel get() {
    // All eleven providers are called left to right on every request, so each call yields a new
    // view model whose dependencies are as fresh as their bindings make them. An exception from
    // any provider aborts before the view model constructor runs.
    return newInstance(eventHandlerProvider.get(), queryStorageProvider.get(), internetConnectionFlowProvider.get(), errorUiModelConstructorProvider.get(), useCaseProvider.get(), historyUseCaseProvider.get(), dataMapperProvider.get(), sportContractProvider.get(), emptyMapperProvider.get(), analyticsRepositoryProvider.get(), historyMapperProvider.get());
  }

  public static PariSearchTabViewModel_Factory create(
      Provider<Function1<? super PariSearchEvent, Unit>> eventHandlerProvider,
      Provider<QueryStorage> queryStorageProvider,
      Provider<InternetConnectionFlow> internetConnectionFlowProvider,
      Provider<ErrorUiModelConstructor> errorUiModelConstructorProvider,
      Provider<PariSearchUseCase> useCaseProvider,
      Provider<HistoryUseCase> historyUseCaseProvider,
      Provider<PariSearchDataMapper> dataMapperProvider,
      Provider<SportContract> sportContractProvider,
      Provider<PariSearchEmptyMapper> emptyMapperProvider,
      Provider<PariSearchAnalyticsRepository> analyticsRepositoryProvider,
      Provider<HistoryMapper> historyMapperProvider) {
    return new PariSearchTabViewModel_Factory(eventHandlerProvider, queryStorageProvider, internetConnectionFlowProvider, errorUiModelConstructorProvider, useCaseProvider, historyUseCaseProvider, dataMapperProvider, sportContractProvider, emptyMapperProvider, analyticsRepositoryProvider, historyMapperProvider);
  }

  /**
   * Takes ready values instead of providers, so callers that already hold every dependency can
   * build the view model without wrapping each one.
   */
  public static PariSearchTabViewModel newInstance(
      Function1<? super PariSearchEvent, Unit> eventHandler, QueryStorage queryStorage,
      InternetConnectionFlow internetConnectionFlow,
      ErrorUiModelConstructor errorUiModelConstructor, PariSearchUseCase useCase,
      HistoryUseCase historyUseCase, PariSearchDataMapper dataMapper, SportContract sportContract,
      PariSearchEmptyMapper emptyMapper, PariSearchAnalyticsRepository analyticsRepository,
      HistoryMapper historyMapper) {
    return new PariSearchTabViewModel(eventHandler, queryStorage, internetConnectionFlow, errorUiModelConstructor, useCase, historyUseCase, dataMapper, sportContract, emptyMapper, analyticsRepository, historyMapper);
  }
}
