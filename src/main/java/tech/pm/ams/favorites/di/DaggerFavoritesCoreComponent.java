/*
 * Builds the favorites feature's object graph from one FavoritesCoreDependency. The constructor
 * stores that dependency and then creates a chain of providers, each fed by providers made before
 * it. Values the host supplies, such as the context, contracts and analytics, are read through
 * small adapter providers that ask the dependency on every get and reject a null. Providers
 * wrapped in DoubleCheck hand out one shared instance per component; the others build a new object
 * on each request. A per-screen FavoritesComponent, made through FavoritesComponentBuilder once a
 * listener is set, reuses these core providers to build the view model factory injected into
 * FavoritesFragment.
 */
package tech.pm.ams.favorites.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import tech.pm.ams.common.contracts.AccountContract;
import tech.pm.ams.common.contracts.ApplicationContract;
import tech.pm.ams.common.contracts.ResourcesContract;
import tech.pm.ams.common.contracts.SportContract;
import tech.pm.ams.common.di.dagger.ViewModelFactory;
import tech.pm.ams.common.internet.InternetConnectionFlow;
import tech.pm.ams.common.ui.ErrorUiModelConstructor;
import tech.pm.ams.favorites.data.analytics.FavoritesAnalyticsRepository;
import tech.pm.ams.favorites.data.analytics.FavoritesAnalyticsRepository_Factory;
import tech.pm.ams.favorites.data.auth.AuthenticationRepository;
import tech.pm.ams.favorites.data.auth.AuthenticationRepository_Factory;
import tech.pm.ams.favorites.data.config.FavoritesRemoteConfigRepository;
import tech.pm.ams.favorites.data.config.FavoritesRemoteConfigRepository_Factory;
import tech.pm.ams.favorites.data.persistence.FavoritesRepository;
import tech.pm.ams.favorites.data.persistence.FavoritesRepository_Factory;
import tech.pm.ams.favorites.data.persistence.database.FavoritesDao;
import tech.pm.ams.favorites.data.persistence.database.FavoritesDatabase;
import tech.pm.ams.favorites.domain.usecase.ChangeFavoriteStateUseCase;
import tech.pm.ams.favorites.domain.usecase.ChangeFavoriteStateUseCase_Factory;
import tech.pm.ams.favorites.domain.usecase.IsFavoriteUseCase;
import tech.pm.ams.favorites.domain.usecase.SubscribeOnFavoriteEventsUseCase;
import tech.pm.ams.favorites.domain.usecase.SubscribeOnFavoriteEventsUseCase_Factory;
import tech.pm.ams.favorites.domain.usecase.mapper.FavoriteTournamentsMapper;
import tech.pm.ams.favorites.domain.usecase.mapper.FavoriteTournamentsMapper_Factory;
import tech.pm.ams.favorites.domain.usecase.mapper.FavoritesModelMapper;
import tech.pm.ams.favorites.domain.usecase.mapper.FavoritesModelMapper_Factory;
import tech.pm.ams.favorites.presentation.FavoritesFragment;
import tech.pm.ams.favorites.presentation.FavoritesFragment_MembersInjector;
import tech.pm.ams.favorites.presentation.FavoritesViewModel;
import tech.pm.ams.favorites.presentation.FavoritesViewModel_Factory;
import tech.pm.ams.favorites.presentation.di.FavoritesComponent;
import tech.pm.ams.favorites.presentation.di.FavoritesEvent;
import tech.pm.ams.favorites.presentation.mapper.FavoriteEventsMapper;
import tech.pm.ams.favorites.presentation.mapper.FavoriteEventsMapper_Factory;
import tech.pm.ams.favorites.presentation.mapper.FavoritesScreenStateExpandTransformer_Factory;
import tech.pm.ams.favorites.presentation.mapper.comparator.CategoriesComparator_Factory;
import tech.pm.ams.favorites.presentation.mapper.comparator.EventsComparator_Factory;
import tech.pm.ams.favorites.presentation.mapper.comparator.TournamentsComparator_Factory;
import tech.pm.ams.personalization.domain.PersonalContentProvider;

@DaggerGenerated
public final class DaggerFavoritesCoreComponent implements FavoritesCoreComponent {
  /**
   * Kept so the direct accessor methods below can ask the host for its values on each call, apart
   * from the provider chain.
   */
  public final FavoritesCoreDependency favoritesCoreDependency;

  /**
   * Wrapped in DoubleCheck, so the whole component shares one scope, which is also handed to the
   * remote config repository.
   */
  public Provider<CoroutineScope> scopeProvider;

  public Provider<ApplicationContract> applicationContractProvider;

  public Provider<FavoritesRemoteConfigRepository> favoritesRemoteConfigRepositoryProvider;

  public Provider<Context> getContextProvider;

  /**
   * Cached per component, so the database is created at most once, on the first request for it or
   * for the DAO.
   */
  public Provider<FavoritesDatabase> provideDatabaseProvider;

  public Provider<FavoritesDao> favoritesDaoProvider;

  /**
   * Not cached: each get builds a new FavoritesRepository, though all of them wrap the same cached
   * DAO.
   */
  public Provider<FavoritesRepository> favoritesRepositoryProvider;

  public Provider<SportContract> sportContractProvider;

  public Provider<InternetConnectionFlow> internetConnectionFlowProvider;

  public Provider<PersonalContentProvider> personalContentProvider;

  public Provider<ResourcesContract> getResourcesContractProvider;

  public Provider<ErrorUiModelConstructor> errorUiModelConstructorProvider;

  public Provider<FirebaseAnalytics> getFirebaseAnalyticsProvider;

  public Provider<AccountContract> accountContractProvider;

  /**
   * Unscoped, like the use case and authentication providers below, so each get yields a new
   * instance.
   */
  public Provider<FavoritesAnalyticsRepository> favoritesAnalyticsRepositoryProvider;

  public Provider<ChangeFavoriteStateUseCase> changeFavoriteStateUseCaseProvider;

  public Provider<AuthenticationRepository> authenticationRepositoryProvider;

  /**
   * Only the providers are created here; no dependency object is built until something calls get
   * on a provider.
   */
  public DaggerFavoritesCoreComponent(FavoritesCoreDependency favoritesCoreDependencyParam) {
    this.favoritesCoreDependency = favoritesCoreDependencyParam;
    initialize(favoritesCoreDependencyParam);

  }

  /**
   * The returned factory rejects a null dependency before it constructs the component.
   */
  public static FavoritesCoreComponent.Factory factory() {
    return new Factory();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final FavoritesCoreDependency favoritesCoreDependencyParam) {
    this.scopeProvider = DoubleCheck.provider(FavoritesCoreModule_Companion_CoroutineScopeFactory.create());
    // Reads the field rather than the parameter; this works because the constructor assigns the
    // field before it calls initialize.
    this.applicationContractProvider = new tech_pm_ams_favorites_di_FavoritesCoreDependency_applicationContract(favoritesCoreDependency);
    this.favoritesRemoteConfigRepositoryProvider = DoubleCheck.provider(FavoritesRemoteConfigRepository_Factory.create(scopeProvider, applicationContractProvider));
    this.getContextProvider = new tech_pm_ams_favorites_di_FavoritesCoreDependency_getContext(favoritesCoreDependency);
    // Chain of context, then database, then DAO, with the last two cached, so every repository in
    // this component shares one database and one DAO.
    this.provideDatabaseProvider = DoubleCheck.provider(FavoritesCoreModule_Companion_ProvideDatabaseFactory.create(getContextProvider));
    this.favoritesDaoProvider = DoubleCheck.provider(FavoritesCoreModule_Companion_FavoritesDaoFactory.create(provideDatabaseProvider));
    this.favoritesRepositoryProvider = FavoritesRepository_Factory.create(favoritesDaoProvider);
    this.sportContractProvider = new tech_pm_ams_favorites_di_FavoritesCoreDependency_sportContract(favoritesCoreDependency);
    // Both this flow and the personal content provider are cached per component; the personal
    // content provider takes no inputs.
    this.internetConnectionFlowProvider = DoubleCheck.provider(FavoritesCoreModule_Companion_InternetConnectionFlowFactory.create(getContextProvider));
    this.personalContentProvider = DoubleCheck.provider(FavoritesCoreModule_Companion_PersonalContentProviderFactory.create());
    this.getResourcesContractProvider = new tech_pm_ams_favorites_di_FavoritesCoreDependency_getResourcesContract(favoritesCoreDependency);
    this.errorUiModelConstructorProvider = DoubleCheck.provider(FavoritesCoreModule_Companion_ErrorUiModelConstructorFactory.create(getResourcesContractProvider));
    this.getFirebaseAnalyticsProvider = new tech_pm_ams_favorites_di_FavoritesCoreDependency_getFirebaseAnalytics(favoritesCoreDependency);
    this.accountContractProvider = new tech_pm_ams_favorites_di_FavoritesCoreDependency_accountContract(favoritesCoreDependency);
    this.favoritesAnalyticsRepositoryProvider = FavoritesAnalyticsRepository_Factory.create(getFirebaseAnalyticsProvider, accountContractProvider);
    // Example: two gets on this provider give two use cases, each with its own FavoritesRepository
    // and FavoritesAnalyticsRepository, but both repositories wrap the one cached DAO.
    this.changeFavoriteStateUseCaseProvider = ChangeFavoriteStateUseCase_Factory.create(favoritesRepositoryProvider, favoritesAnalyticsRepositoryProvider, accountContractProvider);
    this.authenticationRepositoryProvider = AuthenticationRepository_Factory.create(accountContractProvider);
  }

  @Override
  public FavoritesRemoteConfigRepository remoteConfigRepository() {
    // Returns the shared cached instance, the same one the screen-level use case and mappers
    // receive.
    return favoritesRemoteConfigRepositoryProvider.get();
  }

  @Override
  public CoroutineScope scope() {
    return scopeProvider.get();
  }

  @Override
  public AuthenticationRepository authenticationRepository() {
    // Built directly rather than through authenticationRepositoryProvider, so each call gives a
    // new instance; a null account contract from the host fails here with NullPointerException.
    return new AuthenticationRepository(Preconditions.checkNotNullFromComponent(favoritesCoreDependency.accountContract()));
  }

  @Override
  public FavoritesRepository favoritesRepository() {
    // New repository on each call, backed by the shared cached DAO.
    return new FavoritesRepository(favoritesDaoProvider.get());
  }

  @Override
  public FavoritesComponent.Builder favoritesPageComponent() {
    // A new builder per call; output must be called on it before build, or build throws.
    return new FavoritesComponentBuilder();
  }

  @Override
  public FavoritesModelMapper favoritesModelMapper() {
    // A new mapper on each call; nothing is kept.
    return new FavoritesModelMapper();
  }

  @Override
  public IsFavoriteUseCase isFavoriteUseCase() {
    // Combines the host's account contract, read and null-checked on this call, with a new
    // repository and a new mapper from the methods above.
    return new IsFavoriteUseCase(Preconditions.checkNotNullFromComponent(favoritesCoreDependency.accountContract()), favoritesRepository(), favoritesModelMapper());
  }

  @Override
  public ChangeFavoriteStateUseCase changeFavoriteStateUseCase() {
    // Asks the host for the account contract twice, once for the analytics repository and once for
    // the use case, and checks both results for null.
    return new ChangeFavoriteStateUseCase(favoritesRepository(), new FavoritesAnalyticsRepository(Preconditions.checkNotNullFromComponent(favoritesCoreDependency.getFirebaseAnalytics()), Preconditions.checkNotNullFromComponent(favoritesCoreDependency.accountContract())), Preconditions.checkNotNullFromComponent(favoritesCoreDependency.accountContract()));
  }

  /**
   * Stateless factory returned by factory().
   */
  public static final class Factory implements FavoritesCoreComponent.Factory {
    @Override
    public FavoritesCoreComponent create(FavoritesCoreDependency favoritesCoreDependency) {
      Preconditions.checkNotNull(favoritesCoreDependency);
      return new DaggerFavoritesCoreComponent(favoritesCoreDependency);
    }
  }

  /**
   * Inner class, so the screen component it builds can use the enclosing core component's
   * providers.
   */
  public final class FavoritesComponentBuilder implements FavoritesComponent.Builder {
    /**
     * Null until output is called; build checks it.
     */
    public Function1<? super FavoritesEvent, Unit> listener;

    @Override
    public FavoritesComponent.Builder output(Function1<? super FavoritesEvent, Unit> listener) {
      // Rejects a null listener at once; a second call replaces the first listener.
      this.listener = Preconditions.checkNotNull(listener);
      return this;
    }

    @Override
    public FavoritesComponent build() {
      // Throws IllegalStateException if output was never called.
      Preconditions.checkBuilderRequirement(listener, Function1.class);
      return new FavoritesComponentImpl(listener);
    }
  }

  /**
   * One instance per built screen component; it wraps the listener and layers screen-level
   * providers over the core providers.
   */
  public final class FavoritesComponentImpl implements FavoritesComponent {
    public Provider<Function1<? super FavoritesEvent, Unit>> listenerProvider;

    public Provider<SubscribeOnFavoriteEventsUseCase> subscribeOnFavoriteEventsUseCaseProvider;

    public Provider<FavoriteTournamentsMapper> favoriteTournamentsMapperProvider;

    public Provider<FavoriteEventsMapper> favoriteEventsMapperProvider;

    /**
     * None of the screen providers are cached, so each get creates a new view model along with new
     * use case and mapper instances.
     */
    public Provider<FavoritesViewModel> favoritesViewModelProvider;

    public FavoritesComponentImpl(Function1<? super FavoritesEvent, Unit> listener) {
      initialize(listener);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final Function1<? super FavoritesEvent, Unit> listener) {
      // InstanceFactory returns the same listener object on every get.
      this.listenerProvider = InstanceFactory.create(listener);
      // The raw Provider cast only drops the generic type check; erasure means no conversion
      // happens when the program runs.
      this.subscribeOnFavoriteEventsUseCaseProvider = SubscribeOnFavoriteEventsUseCase_Factory.create(favoritesRepositoryProvider, (Provider) favoritesRemoteConfigRepositoryProvider, sportContractProvider);
      this.favoriteTournamentsMapperProvider = FavoriteTournamentsMapper_Factory.create(sportContractProvider, favoritesRepositoryProvider, (Provider) favoritesRemoteConfigRepositoryProvider);
      // Comparators reach the mapper through their own factories, alongside the shared repository,
      // config and sport providers.
      this.favoriteEventsMapperProvider = FavoriteEventsMapper_Factory.create(favoritesRepositoryProvider, (Provider) favoritesRemoteConfigRepositoryProvider, favoriteTournamentsMapperProvider, sportContractProvider, CategoriesComparator_Factory.create(), TournamentsComparator_Factory.create(), EventsComparator_Factory.create());
      // Mixes per-component cached values (connection flow, personal content, error constructor)
      // with unscoped ones (use cases, mappers, authentication repository).
      this.favoritesViewModelProvider = FavoritesViewModel_Factory.create(listenerProvider, subscribeOnFavoriteEventsUseCaseProvider, internetConnectionFlowProvider, favoriteEventsMapperProvider, personalContentProvider, FavoritesScreenStateExpandTransformer_Factory.create(), errorUiModelConstructorProvider, changeFavoriteStateUseCaseProvider, authenticationRepositoryProvider, FavoritesModelMapper_Factory.create());
    }

    @Override
    public void inject(FavoritesFragment favoritesFragment) {
      injectFavoritesFragment(favoritesFragment);
    }

    private FavoritesFragment injectFavoritesFragment(FavoritesFragment instance) {
      // Each injection builds a new ViewModelFactory whose map holds only
      // FavoritesViewModel.class, bound to the unscoped view model provider.
      FavoritesFragment_MembersInjector.injectViewModelFactory(instance, new ViewModelFactory(ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(FavoritesViewModel.class, (Provider) favoritesViewModelProvider)));
      return instance;
    }
  }

  /**
   * Adapts one host accessor to a Provider. Each get calls the host again instead of caching, and
   * fails with NullPointerException if the host returns null. The five classes below follow the
   * same pattern.
   */
  public static class tech_pm_ams_favorites_di_FavoritesCoreDependency_accountContract implements Provider<AccountContract> {
    public final FavoritesCoreDependency favoritesCoreDependency;

    public tech_pm_ams_favorites_di_FavoritesCoreDependency_accountContract(FavoritesCoreDependency favoritesCoreDependency) {
      this.favoritesCoreDependency = favoritesCoreDependency;
    }

    @Override
    public AccountContract get() {
      return Preconditions.checkNotNullFromComponent(favoritesCoreDependency.accountContract());
    }
  }

  /**
   * Feeds the remote config repository.
   */
  public static class tech_pm_ams_favorites_di_FavoritesCoreDependency_applicationContract implements Provider<ApplicationContract> {
    public final FavoritesCoreDependency favoritesCoreDependency;

    public tech_pm_ams_favorites_di_FavoritesCoreDependency_applicationContract(FavoritesCoreDependency favoritesCoreDependency) {
      this.favoritesCoreDependency = favoritesCoreDependency;
    }

    @Override
    public ApplicationContract get() {
      return Preconditions.checkNotNullFromComponent(favoritesCoreDependency.applicationContract());
    }
  }

  /**
   * Feeds both the database and the internet connection flow.
   */
  public static class tech_pm_ams_favorites_di_FavoritesCoreDependency_getContext implements Provider<Context> {
    public final FavoritesCoreDependency favoritesCoreDependency;

    public tech_pm_ams_favorites_di_FavoritesCoreDependency_getContext(FavoritesCoreDependency favoritesCoreDependency) {
      this.favoritesCoreDependency = favoritesCoreDependency;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(favoritesCoreDependency.getContext());
    }
  }

  /**
   * Feeds the analytics repository.
   */
  public static class tech_pm_ams_favorites_di_FavoritesCoreDependency_getFirebaseAnalytics implements Provider<FirebaseAnalytics> {
    public final FavoritesCoreDependency favoritesCoreDependency;

    public tech_pm_ams_favorites_di_FavoritesCoreDependency_getFirebaseAnalytics(FavoritesCoreDependency favoritesCoreDependency) {
      this.favoritesCoreDependency = favoritesCoreDependency;
    }

    @Override
    public FirebaseAnalytics get() {
      return Preconditions.checkNotNullFromComponent(favoritesCoreDependency.getFirebaseAnalytics());
    }
  }

  /**
   * Feeds the error UI model constructor.
   */
  public static class tech_pm_ams_favorites_di_FavoritesCoreDependency_getResourcesContract implements Provider<ResourcesContract> {
    public final FavoritesCoreDependency favoritesCoreDependency;

    public tech_pm_ams_favorites_di_FavoritesCoreDependency_getResourcesContract(FavoritesCoreDependency favoritesCoreDependency) {
      this.favoritesCoreDependency = favoritesCoreDependency;
    }

    @Override
    public ResourcesContract get() {
      return Preconditions.checkNotNullFromComponent(favoritesCoreDependency.getResourcesContract());
    }
  }

  /**
   * Feeds the event subscription use case and both mappers.
   */
  public static class tech_pm_ams_favorites_di_FavoritesCoreDependency_sportContract implements Provider<SportContract> {
    public final FavoritesCoreDependency favoritesCoreDependency;

    public tech_pm_ams_favorites_di_FavoritesCoreDependency_sportContract(FavoritesCoreDependency favoritesCoreDependency) {
      this.favoritesCoreDependency = favoritesCoreDependency;
    }

    @Override
    public SportContract get() {
      return Preconditions.checkNotNullFromComponent(favoritesCoreDependency.sportContract());
    }
  }
}
