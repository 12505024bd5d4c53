/*
 * Produces PariSearchRemoteConfigRepository objects from a coroutine scope, a Gson instance and an
 * ApplicationContract. The providers are captured in the constructor or in create and resolved
 * only inside get, which passes the three values to newInstance and so calls the repository
 * constructor once per get. QueryStorage_Factory and PariSearchRestRepository_Factory both take
 * this repository type through their own providers.
 */
package tech.pm.ams.parisearch.data.config;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import tech.pm.ams.common.contracts.ApplicationContract;

@DaggerGenerated
public final class PariSearchRemoteConfigRepository_Factory implements Factory<PariSearchRemoteConfigRepository> {
  public final Provider<CoroutineScope> coroutineScopeProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<ApplicationContract> applicationContractProvider;

  public PariSearchRemoteConfigRepository_Factory(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<Gson> gsonProvider, Provider<ApplicationContract> applicationContractProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.gsonProvider = gsonProvider;
    this.applicationContractProvider = applicationContractProvider;
  }

  @Override
  public PariSearchRemoteConfigRepository get() {
    // Values are resolved in the order scope, Gson, application contract, and a failure in any
    // provider stops construction before a repository exists.
    return newInstance(coroutineScopeProvider.get(), gsonProvider.get(), applicationContractProvider.get());
  }

  public static PariSearchRemoteConfigRepository_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider, Provider<Gson> gsonProvider,
      Provider<ApplicationContract> applicationContractProvider) {
    return new PariSearchRemoteConfigRepository_Factory(coroutineScopeProvider, gsonProvider, applicationContractProvider);
  }

  /**
   * Bypasses the providers, so the caller decides which coroutine scope the repository is bound
   * to.
   */
  public static PariSearchRemoteConfigRepository newInstance(CoroutineScope coroutineScope,
      Gson gson, ApplicationContract applicationContract) {
    return new PariSearchRemoteConfigRepository(coroutineScope, gson, applicationContract);
  }
}
