/*
 * Builds PersonalContentUpdatePeriodicRequest objects for Dagger from two providers: a REST API
 * repository and a remote config repository. The providers are captured at construction and
 * resolved only when get() runs. Each call therefore pulls the current dependency instances and
 * hands them to newInstance, which calls the constructor directly.
 */
package tech.pm.ams.personalization.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import tech.pm.ams.personalization.data.config.PersonalizationRemoteConfigRepository;
import tech.pm.ams.personalization.data.rest.PersonalContentRestApiRepository;

@DaggerGenerated
public final class PersonalContentUpdatePeriodicRequest_Factory implements Factory<PersonalContentUpdatePeriodicRequest> {
  public final Provider<PersonalContentRestApiRepository> restApiRepositoryProvider;

  public final Provider<PersonalizationRemoteConfigRepository> remoteConfigRepositoryProvider;

  public PersonalContentUpdatePeriodicRequest_Factory(
      Provider<PersonalContentRestApiRepository> restApiRepositoryProvider,
      Provider<PersonalizationRemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.restApiRepositoryProvider = restApiRepositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public PersonalContentUpdatePeriodicRequest get() {
    // The providers are read left to right, REST repository first. Every call yields a new request
    // object, because no caching happens here.
    return newInstance(restApiRepositoryProvider.get(), remoteConfigRepositoryProvider.get());
  }

  /**
   * Returns a new factory on each call, unlike the dependency-free factories that share one
   * instance.
   */
  public static PersonalContentUpdatePeriodicRequest_Factory create(
      Provider<PersonalContentRestApiRepository> restApiRepositoryProvider,
      Provider<PersonalizationRemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new PersonalContentUpdatePeriodicRequest_Factory(restApiRepositoryProvider, remoteConfigRepositoryProvider);
  }

  /**
   * Lets callers build the object from dependencies they have already resolved, without going
   * through providers.
   */
  public static PersonalContentUpdatePeriodicRequest newInstance(
      PersonalContentRestApiRepository restApiRepository,
      PersonalizationRemoteConfigRepository remoteConfigRepository) {
    return new PersonalContentUpdatePeriodicRequest(restApiRepository, remoteConfigRepository);
  }
}
