/*
 * Wires the personalization feature's object graph with Dagger from one
 * PersonalizationCoreDependency supplied by the host. The constructor builds a chain of providers
 * in dependency order: the host's OkHttp client and a shared Gson feed Retrofit, which yields the
 * REST API, then the REST repository, remote config repository, periodic update request and
 * authentication repository. Providers wrapped in DoubleCheck create their object on the first
 * get() and reuse it for the life of this component, so those repositories and the coroutine scope
 * are shared by every caller. Entry methods either return these shared instances or assemble new
 * objects around them on each call.
 */
package tech.pm.ams.personalization.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import tech.pm.ams.common.contracts.AccountContract;
import tech.pm.ams.personalization.data.analytics.PersonalizationAnalyticsRepository;
import tech.pm.ams.personalization.data.authenication.AuthenticationRepository;
import tech.pm.ams.personalization.data.authenication.AuthenticationRepository_Factory;
import tech.pm.ams.personalization.data.config.PersonalizationRemoteConfigRepository;
import tech.pm.ams.personalization.data.config.PersonalizationRemoteConfigRepository_Factory;
import tech.pm.ams.personalization.data.rest.PersonalContentRestApiRepository;
import tech.pm.ams.personalization.data.rest.PersonalContentRestApiRepository_Factory;
import tech.pm.ams.personalization.data.rest.PersonalizationRestApi;
import tech.pm.ams.personalization.domain.PersonalContentIconsProvider;
import tech.pm.ams.personalization.domain.PersonalContentUpdatePeriodicRequest;
import tech.pm.ams.personalization.domain.PersonalContentUpdatePeriodicRequest_Factory;
import tech.pm.ams.personalization.domain.SubscribeOnPersonalContentUseCase;
import tech.pm.ams.personalization.domain.contract.PersonalizationCoreDependency;
import tech.pm.ams.personalization.domain.mapper.PersonalContentMapper;
import tech.pm.ams.personalization.domain.mapper.cards.DefaultCardMapper;
import tech.pm.ams.personalization.domain.mapper.cards.EventCardMapper;
import tech.pm.ams.personalization.domain.mapper.cards.ImageCardMapper;
import tech.pm.ams.personalization.domain.mapper.other.ButtonMapper;
import tech.pm.ams.personalization.domain.mapper.other.ContentTextMapper;
import tech.pm.ams.personalization.domain.mapper.other.EventCardTournamentMapper;

@DaggerGenerated
public final class DaggerPersonalizationCoreComponent implements PersonalizationCoreComponent {
    /**
     * Kept so the entry methods can read context, contracts and analytics straight from the host
     * each time they are called.
     */
    public final PersonalizationCoreDependency dependency;

    /**
     * Not memoized, so every get() asks the host again; its only consumer is the memoized
     * retrofitProvider, so within this component the client is read once, when Retrofit is first
     * built.
     */
    public Provider<OkHttpClient> okHttpClientProvider;

    public Provider<Gson> gsonProvider;

    public Provider<Retrofit> retrofitProvider;

    public Provider<PersonalizationRestApi> providePersonalizationServiceProvider;

    public Provider<PersonalContentRestApiRepository> personalContentRestApiRepositoryProvider;

    public Provider<CoroutineScope> componentScopeProvider;

    /**
     * Wraps the same dependency object as a provider so the remote config factory can take it as
     * an input.
     */
    public Provider<PersonalizationCoreDependency> dependencyProvider;

    public Provider<PersonalizationRemoteConfigRepository> personalizationRemoteConfigRepositoryProvider;

    public Provider<PersonalContentUpdatePeriodicRequest> personalContentUpdatePeriodicRequestProvider;

    /**
     * Not memoized either; its only consumer, the authentication repository provider, is memoized.
     */
    public Provider<AccountContract> accountContractProvider;

    public Provider<AuthenticationRepository> authenticationRepositoryProvider;

    private DaggerPersonalizationCoreComponent(PersonalizationCoreDependency dependency) {
      this.dependency = dependency;

        this.okHttpClientProvider = new tech_pm_ams_personalization_domain_contract_PersonalizationCoreDependency_getOkHttpClient(dependency);

        // Fields are assigned in this order because each factory captures the provider objects
        // passed to it at creation; a provider used before its field was set would be handed in as
        // null.
        this.gsonProvider = DoubleCheck.provider(PersonalizationCoreModule_GsonFactory.create());

        this.retrofitProvider = DoubleCheck.provider(PersonalizationCoreModule_RetrofitFactory.create(okHttpClientProvider, gsonProvider));

        this.providePersonalizationServiceProvider = DoubleCheck.provider(PersonalizationCoreModule_ProvidePersonalizationServiceFactory.create(retrofitProvider));

        this.personalContentRestApiRepositoryProvider = DoubleCheck.provider(PersonalContentRestApiRepository_Factory.create(providePersonalizationServiceProvider));

        // One scope per component, shared by the remote config repository and the authentication
        // repository.
        this.componentScopeProvider = DoubleCheck.provider(PersonalizationCoreModule_ComponentScopeFactory.create());

        this.dependencyProvider = InstanceFactory.create(dependency);

        this.personalizationRemoteConfigRepositoryProvider = DoubleCheck.provider(PersonalizationRemoteConfigRepository_Factory.create(componentScopeProvider, gsonProvider, dependencyProvider));

        this.personalContentUpdatePeriodicRequestProvider = DoubleCheck.provider(PersonalContentUpdatePeriodicRequest_Factory.create(personalContentRestApiRepositoryProvider, personalizationRemoteConfigRepositoryProvider));

        this.accountContractProvider = new tech_pm_ams_personalization_domain_contract_PersonalizationCoreDependency_accountContract(dependency);

        // Built lazily on the first authenticationRepository() or use case request, then reused.
        this.authenticationRepositoryProvider = DoubleCheck.provider(AuthenticationRepository_Factory.create(accountContractProvider, componentScopeProvider));
    }

    /**
     * Callers use factory().create(dependency); each component it returns holds its own separate
     * set of shared instances.
     */
    public static PersonalizationCoreComponent.Factory factory() {
        return new Factory();
    }

    @Override
    public AuthenticationRepository authenticationRepository(){
        return authenticationRepositoryProvider.get();
    }

    @Override
    public PersonalizationAnalyticsRepository getPersonalizationAnalyticsRepository(){
        // Not cached: each call builds a new analytics repository, and checkNotNullFromComponent
        // throws NullPointerException if the host returns null for analytics or the account
        // contract.
        return new PersonalizationAnalyticsRepository(Preconditions.checkNotNullFromComponent(dependency.getFirebaseAnalytics()), Preconditions.checkNotNullFromComponent(dependency.accountContract()));
    }

    @Override
    public SubscribeOnPersonalContentUseCase getSubscribeOnPersonalContentUseCase(){
        // Builds a fresh use case and mapper tree on every call, while the REST repository,
        // periodic request, remote config and authentication repository come from memoized
        // providers and are the same objects across calls. The host's context and sport contract
        // are read once per constructor argument that needs them, so several times per call.
        return new SubscribeOnPersonalContentUseCase(personalContentRestApiRepositoryProvider.get(),
                new PersonalContentMapper(
                        Preconditions.checkNotNullFromComponent(dependency.getContext()),
                        new EventCardMapper(
                                new EventCardTournamentMapper(Preconditions.checkNotNullFromComponent(dependency.getContext())),
                                Preconditions.checkNotNullFromComponent(dependency.sportContract())
                        ),
                        new DefaultCardMapper(
                                Preconditions.checkNotNullFromComponent(dependency.getContext()),
                                new PersonalContentIconsProvider(),
                                new ContentTextMapper(),
                                new ButtonMapper(Preconditions.checkNotNullFromComponent(dependency.getContext()))
                        ),
                        new ImageCardMapper(new ContentTextMapper(), new ButtonMapper(Preconditions.checkNotNullFromComponent(dependency.getContext()))),
                        new PersonalContentIconsProvider()
                ),
                Preconditions.checkNotNullFromComponent(dependency.sportContract()),
                personalContentUpdatePeriodicRequestProvider.get(),
                getPersonalizationAnalyticsRepository(),
                personalizationRemoteConfigRepositoryProvider.get(),
                authenticationRepositoryProvider.get()
        );
    }

    @Override
    public PersonalizationRemoteConfigRepository remoteConfigRepository(){
        return personalizationRemoteConfigRepositoryProvider.get();
    }

    public static final class Factory implements PersonalizationCoreComponent.Factory{
        @Override
        public PersonalizationCoreComponent create(PersonalizationCoreDependency dependency) {
            // Rejects a null dependency up front with NullPointerException, before any provider
            // captures it.
            Preconditions.checkNotNull(dependency);
            return new DaggerPersonalizationCoreComponent(dependency);
        }
    }

    /**
     * Adapts the host's getOkHttpClient() to a Provider, checking the result for null on each
     * get().
     */
    public static class tech_pm_ams_personalization_domain_contract_PersonalizationCoreDependency_getOkHttpClient implements Provider<OkHttpClient>{

        public final PersonalizationCoreDependency dependency;

        public tech_pm_ams_personalization_domain_contract_PersonalizationCoreDependency_getOkHttpClient(PersonalizationCoreDependency dependency) {
            this.dependency = dependency;

        }

        @Override
        public OkHttpClient get() {
            return Preconditions.checkNotNullFromComponent(dependency.getOkHttpClient());
        }
    }

    /**
     * Adapts the host's accountContract() to a Provider, checking the result for null on each
     * get().
     */
    public static class tech_pm_ams_personalization_domain_contract_PersonalizationCoreDependency_accountContract implements Provider<AccountContract>{

        public final PersonalizationCoreDependency dependency;

        public tech_pm_ams_personalization_domain_contract_PersonalizationCoreDependency_accountContract(PersonalizationCoreDependency dependency) {
            this.dependency = dependency;

        }

        @Override
        public AccountContract get() {
            return Preconditions.checkNotNullFromComponent(dependency.accountContract());
        }
    }
}
