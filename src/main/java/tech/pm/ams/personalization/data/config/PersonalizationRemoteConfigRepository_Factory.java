/*
 * Builds PersonalizationRemoteConfigRepository instances from a coroutine scope, a Gson instance
 * and a PersonalizationCoreDependency, each held behind a Provider. create stores the three
 * providers. get resolves them in field order and passes the results to newInstance, which invokes
 * the constructor. Callers with the values already in hand can call newInstance and bypass the
 * providers.
 */
package tech.pm.ams.personalization.data.config;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import tech.pm.ams.personalization.domain.contract.PersonalizationCoreDependency;

@DaggerGenerated
public final class PersonalizationRemoteConfigRepository_Factory implements Factory<PersonalizationRemoteConfigRepository> {
  public final Provider<CoroutineScope> scopeProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<PersonalizationCoreDependency> dependencyProvider;

  public PersonalizationRemoteConfigRepository_Factory(Provider<CoroutineScope> scopeProvider,
      Provider<Gson> gsonProvider, Provider<PersonalizationCoreDependency> dependencyProvider) {
    this.scopeProvider = scopeProvider;
    this.gsonProvider = gsonProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public PersonalizationRemoteConfigRepository get() {
    // Nothing is cached: every get re-queries all three providers and constructs a new repository.
    // The providers are resolved in argument order: scope, then gson, then the dependency.
    return newInstance(scopeProvider.get(), gsonProvider.get(), dependencyProvider.get());
  }

  public static PersonalizationRemoteConfigRepository_Factory create(
      Provider<CoroutineScope> scopeProvider, Provider<Gson> gsonProvider,
      Provider<PersonalizationCoreDependency> dependencyProvider) {
    return new PersonalizationRemoteConfigRepository_Factory(scopeProvider, gsonProvider, dependencyProvider);
  }

  public static PersonalizationRemoteConfigRepository newInstance(CoroutineScope scope, Gson gson,
      PersonalizationCoreDependency dependency) {
    return new PersonalizationRemoteConfigRepository(scope, gson, dependency);
  }
}
