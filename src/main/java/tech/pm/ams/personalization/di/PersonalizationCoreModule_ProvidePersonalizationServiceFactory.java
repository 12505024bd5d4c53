/*
 * Turns a Retrofit instance into the personalization REST API by delegating to the module. The
 * factory keeps the Retrofit provider and resolves it only when get() runs, so Retrofit is built
 * lazily. The static providePersonalizationService() lets callers pass an existing Retrofit
 * directly.
 */
package tech.pm.ams.personalization.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import tech.pm.ams.personalization.data.rest.PersonalizationRestApi;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PersonalizationCoreModule_ProvidePersonalizationServiceFactory implements Factory<PersonalizationRestApi> {
  public final Provider<Retrofit> retrofitProvider;

  public PersonalizationCoreModule_ProvidePersonalizationServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PersonalizationRestApi get() {
    // A null result from the module raises NullPointerException instead of being injected.
    return providePersonalizationService(retrofitProvider.get());
  }

  public static PersonalizationCoreModule_ProvidePersonalizationServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new PersonalizationCoreModule_ProvidePersonalizationServiceFactory(retrofitProvider);
  }

  public static PersonalizationRestApi providePersonalizationService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(PersonalizationCoreModule.INSTANCE.providePersonalizationService(retrofit));
  }
}
