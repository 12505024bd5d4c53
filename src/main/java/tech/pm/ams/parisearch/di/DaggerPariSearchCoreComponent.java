/*
 * Builds the object graph for the search feature from one PariSearchCoreDependency that the host
 * supplies. The outer component turns each dependency getter into a Provider and creates shared
 * providers for remote config, Gson, Retrofit, the search API, error UI and image URLs. The nested
 * PariSearchComponentImpl adds per-screen providers such as query storage, search history storage
 * and the two ViewModels. Calls must come in this order: factory().create(dependency), then
 * pariSearchMainComponent().output(callback).build(), then inject on a fragment. Providers wrapped
 * by DoubleCheck keep their first instance for the life of the component that owns them, while the
 * others build a new object on every get().
 */
package tech.pm.ams.parisearch.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.tordedor.pmcommon.customscheme.CustomSchemeBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;

import pm.tech.ams.search.common.domain.HistoryUseCase;
import pm.tech.ams.search.common.mapper.HistoryMapper;
import pm.tech.ams.search.common.persistance.SearchDatabase;
import pm.tech.ams.search.common.persistance.SearchHistoryDao;
import pm.tech.ams.search.common.persistance.SearchHistoryRepository;

import retrofit2.Retrofit;

import tech.pm.ams.common.contracts.AccountContract;
import tech.pm.ams.common.contracts.ApplicationContract;
import tech.pm.ams.common.contracts.ResourcesContract;
import tech.pm.ams.common.contracts.SportContract;
import tech.pm.ams.common.di.dagger.ViewModelFactory;
import tech.pm.ams.common.internet.InternetConnectionFlow;
import tech.pm.ams.common.strapi.StrapiImageUrlConstructor;
import tech.pm.ams.common.ui.ErrorUiModelConstructor;
import tech.pm.ams.parisearch.data.analytics.PariSearchAnalyticsRepository;
import tech.pm.ams.parisearch.data.analytics.PariSearchAnalyticsRepository_Factory;
import tech.pm.ams.parisearch.data.config.PariSearchRemoteConfigRepository;
import tech.pm.ams.parisearch.data.config.PariSearchRemoteConfigRepository_Factory;
import tech.pm.ams.parisearch.data.query.QueryStorage;
import tech.pm.ams.parisearch.data.query.QueryStorage_Factory;
import tech.pm.ams.parisearch.data.rest.PariSearchRestApi;
import tech.pm.ams.parisearch.data.rest.PariSearchRestRepository;
import tech.pm.ams.parisearch.data.rest.PariSearchRestRepository_Factory;
import tech.pm.ams.parisearch.data.rest.mapper.PariSearchResponseMapper_Factory;
import tech.pm.ams.parisearch.data.sport.PariSearchSportEventRepository;
import tech.pm.ams.parisearch.data.sport.PariSearchSportEventRepository_Factory;
import tech.pm.ams.parisearch.domain.PariSearchUseCase;
import tech.pm.ams.parisearch.domain.PariSearchUseCase_Factory;
import tech.pm.ams.parisearch.domain.contract.PariSearchCoreDependency;
import tech.pm.ams.parisearch.domain.mapper.PariSearchDomainMapper_Factory;
import tech.pm.ams.parisearch.presentation.di.PariSearchComponent;
import tech.pm.ams.parisearch.presentation.di.PariSearchEvent;
import tech.pm.ams.parisearch.presentation.di.PariSearchModule_Companion_HistoryMapperFactory;
import tech.pm.ams.parisearch.presentation.di.PariSearchModule_Companion_HistoryUseCaseFactory;
import tech.pm.ams.parisearch.presentation.di.PariSearchModule_Companion_ProvideDatabaseFactory;
import tech.pm.ams.parisearch.presentation.di.PariSearchModule_Companion_SearchHistoryDaoFactory;
import tech.pm.ams.parisearch.presentation.di.PariSearchModule_Companion_SearchHistoryRepositoryFactory;
import tech.pm.ams.parisearch.presentation.main.PariSearchMainFragment;
import tech.pm.ams.parisearch.presentation.main.PariSearchMainFragment_MembersInjector;
import tech.pm.ams.parisearch.presentation.main.PariSearchMainViewModel;
import tech.pm.ams.parisearch.presentation.main.PariSearchMainViewModel_Factory;
import tech.pm.ams.parisearch.presentation.main.mapper.CategoryUiMapper;
import tech.pm.ams.parisearch.presentation.main.mapper.CategoryUiMapper_Factory;
import tech.pm.ams.parisearch.presentation.tab.PariSearchTabFragment;
import tech.pm.ams.parisearch.presentation.tab.PariSearchTabFragment_MembersInjector;
import tech.pm.ams.parisearch.presentation.tab.PariSearchTabViewModel;
import tech.pm.ams.parisearch.presentation.tab.PariSearchTabViewModel_Factory;
import tech.pm.ams.parisearch.presentation.tab.mapper.GameUiMapper;
import tech.pm.ams.parisearch.presentation.tab.mapper.GameUiMapper_Factory;
import tech.pm.ams.parisearch.presentation.tab.mapper.PariSearchDataMapper;
import tech.pm.ams.parisearch.presentation.tab.mapper.PariSearchDataMapper_Factory;
import tech.pm.ams.parisearch.presentation.tab.mapper.PariSearchEmptyMapper;
import tech.pm.ams.parisearch.presentation.tab.mapper.PariSearchEmptyMapper_Factory;
import tech.pm.ams.parisearch.presentation.tab.mapper.SportUiMapper;
import tech.pm.ams.parisearch.presentation.tab.mapper.SportUiMapper_Factory;

@SuppressWarnings("unused")
@DaggerGenerated
public final class DaggerPariSearchCoreComponent implements PariSearchCoreComponent {
  /**
   * Kept next to the providers because analyticsRepository() calls this object's getters directly
   * instead of going through a Provider.
   */
  public final PariSearchCoreDependency pariSearchCoreDependency;

  /**
   * Every provider field is null until initialize runs from the constructor. Each
   * DoubleCheck-wrapped one then holds a single instance per DaggerPariSearchCoreComponent.
   */
  public Provider<CoroutineScope> coroutineScopeProvider;

  public Provider<Gson> gsonProvider;

  public Provider<ApplicationContract> applicationContractProvider;

  public Provider<PariSearchRemoteConfigRepository> pariSearchRemoteConfigRepositoryProvider;

  public Provider<ResourcesContract> resourcesContractProvider;

  public Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public Provider<AccountContract> accountContractProvider;

  public Provider<PariSearchAnalyticsRepository> pariSearchAnalyticsRepositoryProvider;

  public Provider<Context> getContextProvider;

  public Provider<InternetConnectionFlow> internetConnectionFlowProvider;

  public Provider<ErrorUiModelConstructor> errorUiModelConstructorProvider;

  public Provider<OkHttpClient> getOkHttpClientProvider;

  public Provider<Retrofit> retrofitProvider;

  public Provider<PariSearchRestApi> provideSearchServiceProvider;

  public Provider<SportContract> sportContractProvider;

  public Provider<CustomSchemeBuilder> customSchemeBuilderProvider;

  public Provider<StrapiImageUrlConstructor> strapiImageUrlConstructorProvider;

  public DaggerPariSearchCoreComponent(PariSearchCoreDependency pariSearchCoreDependencyParam) {
    this.pariSearchCoreDependency = pariSearchCoreDependencyParam;
    // initialize must finish before any accessor or subcomponent is used, since they read the
    // provider fields it sets.
    initialize(pariSearchCoreDependencyParam);

  }

  /**
   * Entry point for building the component. The returned Factory rejects a null dependency before
   * anything is built.
   */
  public static PariSearchCoreComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Assignment order matters: each factory stores the provider objects held in the fields at that
   * moment. A provider must therefore be set before any later line passes it on. For example,
   * moving the coroutineScopeProvider assignment below the remote config line would hand that
   * factory a null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final PariSearchCoreDependency pariSearchCoreDependencyParam) {
    this.coroutineScopeProvider = DoubleCheck.provider(PariSearchCoreModule_Companion_CoroutineScopeFactory.create());
    // The Gson module method runs at most once per component, so the remote config repository and
    // Retrofit get the same Gson instance.
    this.gsonProvider = DoubleCheck.provider(PariSearchCoreModule_Companion_GsonFactory.create());
    // Adapter providers do no caching: each get() calls the dependency again and throws
    // NullPointerException if it returns null.
    this.applicationContractProvider = new tech_pm_ams_parisearch_domain_contract_PariSearchCoreDependency_applicationContract(pariSearchCoreDependencyParam);
    this.pariSearchRemoteConfigRepositoryProvider = DoubleCheck.provider(PariSearchRemoteConfigRepository_Factory.create(coroutineScopeProvider, gsonProvider, applicationContractProvider));
    this.resourcesContractProvider = new tech_pm_ams_parisearch_domain_contract_PariSearchCoreDependency_getResourcesContract(pariSearchCoreDependencyParam);
    this.firebaseAnalyticsProvider = new tech_pm_ams_parisearch_domain_contract_PariSearchCoreDependency_getFirebaseAnalytics(pariSearchCoreDependencyParam);
    this.accountContractProvider = new tech_pm_ams_parisearch_domain_contract_PariSearchCoreDependency_accountContract(pariSearchCoreDependencyParam);
    // Not wrapped in DoubleCheck, so every get() builds a new PariSearchAnalyticsRepository from
    // the current Firebase and account values.
    this.pariSearchAnalyticsRepositoryProvider = PariSearchAnalyticsRepository_Factory.create(firebaseAnalyticsProvider, accountContractProvider);
    this.getContextProvider = new tech_pm_ams_parisearch_domain_contract_PariSearchCoreDependency_getContext(pariSearchCoreDependencyParam);
    // The Context is read from the dependency on the first get() only. Later gets reuse the same
    // InternetConnectionFlow.
    this.internetConnectionFlowProvider = DoubleCheck.provider(PariSearchCoreModule_Companion_InternetConnectionFlowFactory.create(getContextProvider));
    this.errorUiModelConstructorProvider = DoubleCheck.provider(PariSearchCoreModule_Companion_ErrorUiModelConstructorFactory.create(resourcesContractProvider));
    this.getOkHttpClientProvider = new tech_pm_ams_parisearch_domain_contract_PariSearchCoreDependency_getOkHttpClient(pariSearchCoreDependencyParam);
    // Retrofit is built once from the host's OkHttpClient and the shared Gson. The search API
    // below is cached too, so it is created from that single Retrofit.
    this.retrofitProvider = DoubleCheck.provider(PariSearchCoreModule_Companion_RetrofitFactory.create(getOkHttpClientProvider, gsonProvider));
    this.provideSearchServiceProvider = DoubleCheck.provider(PariSearchCoreModule_Companion_ProvideSearchServiceFactory.create(retrofitProvider));
    this.sportContractProvider = new tech_pm_ams_parisearch_domain_contract_PariSearchCoreDependency_sportContract(pariSearchCoreDependencyParam);
    this.customSchemeBuilderProvider = DoubleCheck.provider(PariSearchCoreModule_Companion_CustomSchemeBuilderFactory.create());
    // The application contract is read once, when the image URL constructor is first requested.
    this.strapiImageUrlConstructorProvider = DoubleCheck.provider(PariSearchCoreModule_Companion_StrapiImageConstructorFactory.create(applicationContractProvider));
  }

  @Override
  public PariSearchAnalyticsRepository analyticsRepository() {
    // Bypasses pariSearchAnalyticsRepositoryProvider but behaves the same way, returning a fresh
    // repository per call. checkNotNullFromComponent throws NullPointerException if the dependency
    // returns null for Firebase or the account.
    return new PariSearchAnalyticsRepository(Preconditions.checkNotNullFromComponent(pariSearchCoreDependency.getFirebaseAnalytics()), Preconditions.checkNotNullFromComponent(pariSearchCoreDependency.accountContract()));
  }

  @Override
  public PariSearchComponent.Builder pariSearchMainComponent() {
    // Each call returns a new builder, so each build() yields an independent subcomponent. Every
    // subcomponent has its own cached query storage, database and history objects but shares this
    // component's cached providers.
    return new PariSearchComponentBuilder();
  }

  @Override
  public PariSearchRemoteConfigRepository remoteConfigRepository() {
    // Returns the same instance on every call. It is the one also passed to query storage, the
    // rest repository and the ViewModels.
    return pariSearchRemoteConfigRepositoryProvider.get();
  }

  public static final class Factory implements PariSearchCoreComponent.Factory {
    @Override
    public PariSearchCoreComponent create(PariSearchCoreDependency pariSearchCoreDependency) {
      // Fails fast with NullPointerException instead of failing later inside an adapter provider.
      Preconditions.checkNotNull(pariSearchCoreDependency);
      return new DaggerPariSearchCoreComponent(pariSearchCoreDependency);
    }
  }

  /**
   * function1 stays null until output is called, and build() checks it.
   */
  public final class PariSearchComponentBuilder implements PariSearchComponent.Builder {
    public Function1<? super PariSearchEvent, Unit> function1;

    @Override
    public PariSearchComponent.Builder output(Function1<? super PariSearchEvent, Unit> outputFunction) {
      // Rejects a null callback at the moment it is set, then returns this for chaining.
      this.function1 = Preconditions.checkNotNull(outputFunction);
      return this;
    }

    @Override
    public PariSearchComponent build() {
      // Throws IllegalStateException naming Function1 if output was never called before build().
      Preconditions.checkBuilderRequirement(function1, Function1.class);
      return new PariSearchComponentImpl(function1);
    }
  }

  /**
   * As a non-static inner class, it reads the outer component's provider fields directly. Its own
   * DoubleCheck providers are cached per subcomponent instance.
   */
  public final class PariSearchComponentImpl implements PariSearchComponent {
    public Provider<Function1<? super PariSearchEvent, Unit>> outputFunctionProvider;

    public Provider<PariSearchMainViewModel> pariSearchMainViewModelProvider;

    public Provider<CategoryUiMapper> categoryUiMapperProvider;

    public Provider<QueryStorage> queryStorageProvider;

    public Provider<PariSearchRestRepository> pariSearchRestRepositoryProvider;

    public Provider<PariSearchSportEventRepository> pariSearchSportEventRepositoryProvider;

    public Provider<PariSearchUseCase> pariSearchUseCaseProvider;

    public Provider<SearchDatabase> provideDatabaseProvider;

    public Provider<SearchHistoryDao> searchHistoryDaoProvider;

    public Provider<SearchHistoryRepository> searchHistoryRepositoryProvider;

    public Provider<HistoryUseCase> historyUseCaseProvider;

    public Provider<GameUiMapper> gameUiMapperProvider;

    public Provider<SportUiMapper> sportUiMapperProvider;

    public Provider<PariSearchDataMapper> pariSearchDataMapperProvider;

    public Provider<PariSearchEmptyMapper> pariSearchEmptyMapperProvider;

    public Provider<HistoryMapper> historyMapperProvider;

    public Provider<PariSearchTabViewModel> pariSearchTabViewModelProvider;

    public PariSearchComponentImpl(Function1<? super PariSearchEvent, Unit> function1Param) {
      initialize(function1Param);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final Function1<? super PariSearchEvent, Unit> function1Param) {
      // InstanceFactory returns the same callback object on every get(), so both ViewModels emit
      // PariSearchEvent to the one function given to the builder.
      this.outputFunctionProvider = InstanceFactory.create(function1Param);
      this.categoryUiMapperProvider = CategoryUiMapper_Factory.create(resourcesContractProvider);
      // Cached, so the main ViewModel and every tab ViewModel created from this subcomponent
      // receive the same QueryStorage instance.
      this.queryStorageProvider = DoubleCheck.provider(QueryStorage_Factory.create(pariSearchRemoteConfigRepositoryProvider));
      // The main ViewModel provider is not cached, so each get() builds a new
      // PariSearchMainViewModel. The raw cast is unchecked, and the annotation on initialize
      // suppresses the warning.
      this.pariSearchMainViewModelProvider = PariSearchMainViewModel_Factory.create(outputFunctionProvider, (Provider) pariSearchRemoteConfigRepositoryProvider, categoryUiMapperProvider, queryStorageProvider, pariSearchAnalyticsRepositoryProvider);
      // The response mapper factory is created inline and not stored. The rest repository is
      // uncached, so each use case creation builds a new one.
      this.pariSearchRestRepositoryProvider = PariSearchRestRepository_Factory.create(provideSearchServiceProvider, PariSearchResponseMapper_Factory.create(), pariSearchRemoteConfigRepositoryProvider);
      this.pariSearchSportEventRepositoryProvider = PariSearchSportEventRepository_Factory.create(sportContractProvider);
      this.pariSearchUseCaseProvider = PariSearchUseCase_Factory.create(pariSearchRestRepositoryProvider, pariSearchSportEventRepositoryProvider, PariSearchDomainMapper_Factory.create());
      // The database is opened from the host Context at most once per subcomponent. The dao,
      // history repository and history use case chain from it and are cached the same way, so all
      // tab ViewModels of one subcomponent share one history store.
      this.provideDatabaseProvider = DoubleCheck.provider(PariSearchModule_Companion_ProvideDatabaseFactory.create(getContextProvider));
      this.searchHistoryDaoProvider = DoubleCheck.provider(PariSearchModule_Companion_SearchHistoryDaoFactory.create(provideDatabaseProvider));
      this.searchHistoryRepositoryProvider = DoubleCheck.provider(PariSearchModule_Companion_SearchHistoryRepositoryFactory.create(searchHistoryDaoProvider));
      this.historyUseCaseProvider = DoubleCheck.provider(PariSearchModule_Companion_HistoryUseCaseFactory.create(searchHistoryRepositoryProvider));
      // These UI mappers are uncached and rebuilt for each ViewModel. They share the outer
      // component's single CustomSchemeBuilder.
      this.gameUiMapperProvider = GameUiMapper_Factory.create(applicationContractProvider, customSchemeBuilderProvider);
      this.sportUiMapperProvider = SportUiMapper_Factory.create(getContextProvider, sportContractProvider, resourcesContractProvider, customSchemeBuilderProvider);
      this.pariSearchDataMapperProvider = PariSearchDataMapper_Factory.create(gameUiMapperProvider, sportUiMapperProvider, resourcesContractProvider, pariSearchRemoteConfigRepositoryProvider);
      this.pariSearchEmptyMapperProvider = PariSearchEmptyMapper_Factory.create(strapiImageUrlConstructorProvider, resourcesContractProvider);
      // HistoryMapper takes no inputs and is cached per subcomponent.
      this.historyMapperProvider = DoubleCheck.provider(PariSearchModule_Companion_HistoryMapperFactory.create());
      // Each get() builds a new tab ViewModel. It combines uncached mappers and the search use
      // case with the cached query storage, connection flow, error constructor and history use
      // case.
      this.pariSearchTabViewModelProvider = PariSearchTabViewModel_Factory.create(outputFunctionProvider, queryStorageProvider, internetConnectionFlowProvider, errorUiModelConstructorProvider, pariSearchUseCaseProvider, historyUseCaseProvider, pariSearchDataMapperProvider, sportContractProvider, pariSearchEmptyMapperProvider, pariSearchAnalyticsRepositoryProvider, historyMapperProvider);
    }

    @Override
    public void inject(PariSearchMainFragment pariSearchMainFragment) {
      injectPariSearchMainFragment(pariSearchMainFragment);
    }

    private PariSearchMainFragment injectPariSearchMainFragment(PariSearchMainFragment instance) {
      // Each injection creates a new ViewModelFactory over a two-entry map keyed by ViewModel
      // class. The raw casts are needed because a Provider of a ViewModel subclass is not a
      // Provider<ViewModel> in Java generics.
      PariSearchMainFragment_MembersInjector.injectViewModelFactory(instance, new ViewModelFactory(ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(PariSearchMainViewModel.class, (Provider) pariSearchMainViewModelProvider, PariSearchTabViewModel.class, (Provider) pariSearchTabViewModelProvider)));
      return instance;
    }

    @Override
    public void inject(PariSearchTabFragment pariSearchTabFragment) {
      injectPariSearchTabFragment(pariSearchTabFragment);
    }

    private PariSearchTabFragment injectPariSearchTabFragment(PariSearchTabFragment instance) {
      // Same map as the main fragment, so a tab fragment can obtain either ViewModel class from
      // its factory.
      PariSearchTabFragment_MembersInjector.injectViewModelFactory(instance, new ViewModelFactory(ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(PariSearchMainViewModel.class, (Provider) pariSearchMainViewModelProvider, PariSearchTabViewModel.class, (Provider) pariSearchTabViewModelProvider)));
      return instance;
    }
  }

  /**
   * Adapts one dependency getter to a Provider without caching. Each get() calls sportContract()
   * again and throws NullPointerException on null, and the classes below follow the same pattern.
   */
  public static class tech_pm_ams_parisearch_domain_contract_PariSearchCoreDependency_sportContract implements Provider<SportContract> {
    public final PariSearchCoreDependency pariSearchCoreDependency;

    public tech_pm_ams_parisearch_domain_contract_PariSearchCoreDependency_sportContract(PariSearchCoreDependency pariSearchCoreDependency) {
      this.pariSearchCoreDependency = pariSearchCoreDependency;
    }

    @Override
    public SportContract get() {
      return Preconditions.checkNotNullFromComponent(pariSearchCoreDependency.sportContract());
    }
  }

  /**
   * Read once by the cached error UI constructor, but on every get by the uncached category,
   * sport, data and empty mappers.
   */
  public static class tech_pm_ams_parisearch_domain_contract_PariSearchCoreDependency_getResourcesContract implements Provider<ResourcesContract> {
    public final PariSearchCoreDependency pariSearchCoreDependency;

    public tech_pm_ams_parisearch_domain_contract_PariSearchCoreDependency_getResourcesContract(PariSearchCoreDependency pariSearchCoreDependency) {
      this.pariSearchCoreDependency = pariSearchCoreDependency;
    }

    @Override
    public ResourcesContract get() {
      return Preconditions.checkNotNullFromComponent(pariSearchCoreDependency.getResourcesContract());
    }
  }

  /**
   * Read each time an analytics repository is created through its provider.
   */
  public static class tech_pm_ams_parisearch_domain_contract_PariSearchCoreDependency_accountContract implements Provider<AccountContract> {
    public final PariSearchCoreDependency pariSearchCoreDependency;

    public tech_pm_ams_parisearch_domain_contract_PariSearchCoreDependency_accountContract(PariSearchCoreDependency pariSearchCoreDependency) {
      this.pariSearchCoreDependency = pariSearchCoreDependency;
    }

    @Override
    public AccountContract get() {
      return Preconditions.checkNotNullFromComponent(pariSearchCoreDependency.accountContract());
    }
  }

  /**
   * Read each time an analytics repository is created through its provider.
   */
  public static class tech_pm_ams_parisearch_domain_contract_PariSearchCoreDependency_getFirebaseAnalytics implements Provider<FirebaseAnalytics> {
    public final PariSearchCoreDependency pariSearchCoreDependency;

    public tech_pm_ams_parisearch_domain_contract_PariSearchCoreDependency_getFirebaseAnalytics(PariSearchCoreDependency pariSearchCoreDependency) {
      this.pariSearchCoreDependency = pariSearchCoreDependency;
    }

    @Override
    public FirebaseAnalytics get() {
      return Preconditions.checkNotNullFromComponent(pariSearchCoreDependency.getFirebaseAnalytics());
    }
  }

  /**
   * Read only once per component, because the Retrofit provider that uses it is cached.
   */
  public static class tech_pm_ams_parisearch_domain_contract_PariSearchCoreDependency_getOkHttpClient implements Provider<OkHttpClient> {
    public final PariSearchCoreDependency pariSearchCoreDependency;

    public tech_pm_ams_parisearch_domain_contract_PariSearchCoreDependency_getOkHttpClient(PariSearchCoreDependency pariSearchCoreDependency) {
      this.pariSearchCoreDependency = pariSearchCoreDependency;
    }

    @Override
    public OkHttpClient get() {
      return Preconditions.checkNotNullFromComponent(pariSearchCoreDependency.getOkHttpClient());
    }
  }

  /**
   * Read once by the cached remote config and image URL providers, but on every get by the
   * uncached GameUiMapper.
   */
  public static class tech_pm_ams_parisearch_domain_contract_PariSearchCoreDependency_applicationContract implements Provider<ApplicationContract> {
    public final PariSearchCoreDependency pariSearchCoreDependency;

    public tech_pm_ams_parisearch_domain_contract_PariSearchCoreDependency_applicationContract(PariSearchCoreDependency pariSearchCoreDependency) {
      this.pariSearchCoreDependency = pariSearchCoreDependency;
    }

    @Override
    public ApplicationContract get() {
      return Preconditions.checkNotNullFromComponent(pariSearchCoreDependency.applicationContract());
    }
  }

  /**
   * Read once by the connection flow and once per subcomponent by the database, but on every get
   * by SportUiMapper.
   */
  public static class tech_pm_ams_parisearch_domain_contract_PariSearchCoreDependency_getContext implements Provider<Context> {
    public final PariSearchCoreDependency pariSearchCoreDependency;

    public tech_pm_ams_parisearch_domain_contract_PariSearchCoreDependency_getContext(PariSearchCoreDependency pariSearchCoreDependency) {
      this.pariSearchCoreDependency = pariSearchCoreDependency;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(pariSearchCoreDependency.getContext());
    }
  }
}
