/*
 * Assembles SubscribeOnPersonalContentUseCase for Dagger from seven providers covering REST
 * access, content mapping, the sport contract, the periodic update request, analytics, remote
 * config and authentication. Construction only stores the providers, so nothing is resolved until
 * get() asks each provider in turn. get() hands the results to newInstance, which forwards them to
 * the use case constructor in the same positional order. The constructor, create() and newInstance
 * must all keep this seven-parameter order aligned, because each one forwards its arguments
 * positionally to the next.
 */
package tech.pm.ams.personalization.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import tech.pm.ams.common.contracts.SportContract;
import tech.pm.ams.personalization.data.analytics.PersonalizationAnalyticsRepository;
import tech.pm.ams.personalization.data.authenication.AuthenticationRepository;
import tech.pm.ams.personalization.data.config.PersonalizationRemoteConfigRepository;
import tech.pm.ams.personalization.data.rest.PersonalContentRestApiRepository;
import tech.pm.ams.personalization.domain.mapper.PersonalContentMapper;

@DaggerGenerated
public final class SubscribeOnPersonalContentUseCase_Factory implements Factory<SubscribeOnPersonalContentUseCase> {
  public final Provider<PersonalContentRestApiRepository> restApiRepositoryProvider;

  public final Provider<PersonalContentMapper> mapperProvider;

  public final Provider<SportContract> contractProvider;

  public final Provider<PersonalContentUpdatePeriodicRequest> updatePeriodicRequestProvider;

  public final Provider<PersonalizationAnalyticsRepository> analyticsRepositoryProvider;

  public final Provider<PersonalizationRemoteConfigRepository> remoteConfigRepositoryProvider;

  public final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  /**
   * Stores the providers without resolving them, so building this factory creates no dependencies
   * yet. A null provider is not rejected here and would only surface as a NullPointerException
   * inside get().
   */
  public SubscribeOnPersonalContentUseCase_Factory(
      Provider<PersonalContentRestApiRepository> restApiRepositoryProvider,
      Provider<PersonalContentMapper> mapperProvider,
      Provider<SportContract> contractProvider,
      Provider<PersonalContentUpdatePeriodicRequest> updatePeriodicRequestProvider,
      Provider<PersonalizationAnalyticsRepository> analyticsRepositoryProvider,
      Provider<PersonalizationRemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    this.restApiRepositoryProvider = restApiRepositoryProvider;
    this.mapperProvider = mapperProvider;
    this.contractProvider = contractProvider;
    this.updatePeriodicRequestProvider = updatePeriodicRequestProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
  }

  @Override
  public SubscribeOnPersonalContentUseCase get() {
    // Resolves the seven providers left to right in parameter order, for example
    // restApiRepositoryProvider before authenticationRepositoryProvider. Each call constructs a
    // separate use case, so two calls give two objects unless a provider itself hands back shared
    // instances.
    return newInstance(restApiRepositoryProvider.get(), mapperProvider.get(), contractProvider.get(), updatePeriodicRequestProvider.get(), analyticsRepositoryProvider.get(), remoteConfigRepositoryProvider.get(), authenticationRepositoryProvider.get());
  }

  /**
   * Static entry point that returns a new factory wrapping the given providers, with the argument
   * order matching the constructor.
   */
  public static SubscribeOnPersonalContentUseCase_Factory create(
      Provider<PersonalContentRestApiRepository> restApiRepositoryProvider,
      Provider<PersonalContentMapper> mapperProvider,
      Provider<SportContract> contractProvider,
      Provider<PersonalContentUpdatePeriodicRequest> updatePeriodicRequestProvider,
      Provider<PersonalizationAnalyticsRepository> analyticsRepositoryProvider,
      Provider<PersonalizationRemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    return new SubscribeOnPersonalContentUseCase_Factory(restApiRepositoryProvider, mapperProvider, contractProvider, updatePeriodicRequestProvider, analyticsRepositoryProvider, remoteConfigRepositoryProvider, authenticationRepositoryProvider);
  }

  /**
   * Builds the use case straight from values that are already resolved, bypassing the providers.
   * The arguments follow the constructor's order exactly.
   */
  public static SubscribeOnPersonalContentUseCase newInstance(
      PersonalContentRestApiRepository restApiRepository, PersonalContentMapper mapper,
      SportContract contract, PersonalContentUpdatePeriodicRequest updatePeriodicRequest,
      PersonalizationAnalyticsRepository analyticsRepository,
      PersonalizationRemoteConfigRepository remoteConfigRepository,
      AuthenticationRepository authenticationRepository) {
    return new SubscribeOnPersonalContentUseCase(restApiRepository, mapper, contract, updatePeriodicRequest, analyticsRepository, remoteConfigRepository, authenticationRepository);
  }
}
