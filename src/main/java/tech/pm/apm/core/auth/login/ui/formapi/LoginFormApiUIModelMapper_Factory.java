/*
 * Builds a LoginFormApiUIModelMapper from six dependencies: a remote-config repository, a field
 * data-model mapper, a country-flag source, a SIM data repository, a brand config and a coroutine
 * dispatcher. The constructor only stores the providers. get resolves all six at call time, in
 * declaration order, and passes them to newInstance, the single place the mapper's constructor is
 * invoked. create and newInstance are static entry points taking providers and resolved values
 * respectively, and they share the constructor's parameter order.
 */
package tech.pm.apm.core.auth.login.ui.formapi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import tech.pm.apm.core.common.CountryFlagProvider;
import tech.pm.apm.core.common.formapi.ui.FormApiFieldDataModelMapper;
import tech.pm.apm.core.common.sim.SimDataRepository;
import tech.pm.apm.core.config.ApmRemoteConfigRepository;
import tech.pm.apm.core.general.BrandConfigContract;

@DaggerGenerated
public final class LoginFormApiUIModelMapper_Factory implements Factory<LoginFormApiUIModelMapper> {
  public final Provider<ApmRemoteConfigRepository> remoteConfigRepositoryProvider;

  public final Provider<FormApiFieldDataModelMapper> fieldDataModelMapperProvider;

  /**
   * Unlike the other fields, this one lacks the Provider suffix in its name, though it is still a
   * Provider of CountryFlagProvider; get calls get on it like the rest.
   */
  public final Provider<CountryFlagProvider> countryFlagProvider;

  public final Provider<SimDataRepository> simDataRepositoryProvider;

  public final Provider<BrandConfigContract> brandConfigContractProvider;

  /**
   * The dispatcher is resolved per get call like every other dependency. The mapper runs its work
   * on whatever dispatcher the binding supplies at that moment.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public LoginFormApiUIModelMapper_Factory(
      Provider<ApmRemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<FormApiFieldDataModelMapper> fieldDataModelMapperProvider,
      Provider<CountryFlagProvider> countryFlagProvider,
      Provider<SimDataRepository> simDataRepositoryProvider,
      Provider<BrandConfigContract> brandConfigContractProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.fieldDataModelMapperProvider = fieldDataModelMapperProvider;
    this.countryFlagProvider = countryFlagProvider;
    this.simDataRepositoryProvider = simDataRepositoryProvider;
    this.brandConfigContractProvider = brandConfigContractProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public LoginFormApiUIModelMapper get() {
    // A new mapper on every call, since newInstance always constructs one. If the dispatcher
    // provider throws, the first five dependencies have already been resolved by then.
    return newInstance(remoteConfigRepositoryProvider.get(), fieldDataModelMapperProvider.get(), countryFlagProvider.get(), simDataRepositoryProvider.get(), brandConfigContractProvider.get(), dispatcherProvider.get());
  }

  public static LoginFormApiUIModelMapper_Factory create(
      Provider<ApmRemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<FormApiFieldDataModelMapper> fieldDataModelMapperProvider,
      Provider<CountryFlagProvider> countryFlagProvider,
      Provider<SimDataRepository> simDataRepositoryProvider,
      Provider<BrandConfigContract> brandConfigContractProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new LoginFormApiUIModelMapper_Factory(remoteConfigRepositoryProvider, fieldDataModelMapperProvider, countryFlagProvider, simDataRepositoryProvider, brandConfigContractProvider, dispatcherProvider);
  }

  /**
   * No Provider involved: the six objects go straight to the constructor in the same positions,
   * with the dispatcher last.
   */
  public static LoginFormApiUIModelMapper newInstance(
      ApmRemoteConfigRepository remoteConfigRepository,
      FormApiFieldDataModelMapper fieldDataModelMapper, CountryFlagProvider countryFlagProvider,
      SimDataRepository simDataRepository, BrandConfigContract brandConfigContract,
      CoroutineDispatcher dispatcher) {
    return new LoginFormApiUIModelMapper(remoteConfigRepository, fieldDataModelMapper, countryFlagProvider, simDataRepository, brandConfigContract, dispatcher);
  }
}
