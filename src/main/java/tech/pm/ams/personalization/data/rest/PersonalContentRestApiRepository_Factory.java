/*
 * Builds PersonalContentRestApiRepository instances around a PersonalizationRestApi obtained from
 * a Provider. get resolves the provider and passes the API to newInstance, which calls the
 * constructor.
 */
package tech.pm.ams.personalization.data.rest;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PersonalContentRestApiRepository_Factory implements Factory<PersonalContentRestApiRepository> {
  public final Provider<PersonalizationRestApi> apiProvider;

  public PersonalContentRestApiRepository_Factory(Provider<PersonalizationRestApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public PersonalContentRestApiRepository get() {
    // The provider is queried on every call, so each get returns a new repository wrapping
    // whatever API instance the provider yields at that moment.
    return newInstance(apiProvider.get());
  }

  public static PersonalContentRestApiRepository_Factory create(
      Provider<PersonalizationRestApi> apiProvider) {
    return new PersonalContentRestApiRepository_Factory(apiProvider);
  }

  public static PersonalContentRestApiRepository newInstance(PersonalizationRestApi api) {
    return new PersonalContentRestApiRepository(api);
  }
}
