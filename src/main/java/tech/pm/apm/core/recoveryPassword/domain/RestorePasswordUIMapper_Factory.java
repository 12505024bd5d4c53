/*
 * Supplies RestorePasswordUIMapper objects from four collaborators: CountryFlagProvider,
 * SimDataRepository, BrandConfigContract and ApmRemoteConfigRepository. Providers are captured by
 * create() or the constructor and resolved only in get(), once each. newInstance passes the
 * resolved values straight to the mapper constructor.
 */
package tech.pm.apm.core.recoveryPassword.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import tech.pm.apm.core.common.CountryFlagProvider;
import tech.pm.apm.core.common.sim.SimDataRepository;
import tech.pm.apm.core.config.ApmRemoteConfigRepository;
import tech.pm.apm.core.general.BrandConfigContract;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RestorePasswordUIMapper_Factory implements Factory<RestorePasswordUIMapper> {
  // Despite its name, this is a Provider of CountryFlagProvider; calling get() on it yields the
  // CountryFlagProvider instance itself.
  public final Provider<CountryFlagProvider> countryFlagProvider;

  public final Provider<SimDataRepository> simDataProvider;

  public final Provider<BrandConfigContract> brandConfigProvider;

  public final Provider<ApmRemoteConfigRepository> remoteConfigProvider;

  public RestorePasswordUIMapper_Factory(Provider<CountryFlagProvider> countryFlagProvider,
      Provider<SimDataRepository> simDataProvider,
      Provider<BrandConfigContract> brandConfigProvider,
      Provider<ApmRemoteConfigRepository> remoteConfigProvider) {
    this.countryFlagProvider = countryFlagProvider;
    this.simDataProvider = simDataProvider;
    this.brandConfigProvider = brandConfigProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public RestorePasswordUIMapper get() {
    // Providers are called left to right, so if one throws, the later ones are not asked and no
    // mapper is returned. Each successful call yields a fresh mapper.
    return newInstance(countryFlagProvider.get(), simDataProvider.get(), brandConfigProvider.get(), remoteConfigProvider.get());
  }

  public static RestorePasswordUIMapper_Factory create(
      Provider<CountryFlagProvider> countryFlagProvider,
      Provider<SimDataRepository> simDataProvider,
      Provider<BrandConfigContract> brandConfigProvider,
      Provider<ApmRemoteConfigRepository> remoteConfigProvider) {
    return new RestorePasswordUIMapper_Factory(countryFlagProvider, simDataProvider, brandConfigProvider, remoteConfigProvider);
  }

  // All four parameter types differ, so passing them in the wrong order fails to compile rather
  // than silently swapping values.
  public static RestorePasswordUIMapper newInstance(CountryFlagProvider countryFlagProvider,
      SimDataRepository simDataRepository, BrandConfigContract brandConfigContract,
      ApmRemoteConfigRepository remoteConfigRepository) {
    return new RestorePasswordUIMapper(countryFlagProvider, simDataRepository, brandConfigContract, remoteConfigRepository);
  }
}
