/*
 * Builds PariSearchSportEventRepository around one SportContract. The provider is stored at
 * construction and queried on each get, so every call creates a new repository with the contract
 * that the provider returns.
 */
package tech.pm.ams.parisearch.data.sport;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import tech.pm.ams.common.contracts.SportContract;

@DaggerGenerated
public final class PariSearchSportEventRepository_Factory implements Factory<PariSearchSportEventRepository> {
  public final Provider<SportContract> sportContractProvider;

  public PariSearchSportEventRepository_Factory(Provider<SportContract> sportContractProvider) {
    this.sportContractProvider = sportContractProvider;
  }

  @Override
  public PariSearchSportEventRepository get() {
    // A failure in the SportContract provider stops construction, and no partial repository is
    // returned.
    return newInstance(sportContractProvider.get());
  }

  public static PariSearchSportEventRepository_Factory create(
      Provider<SportContract> sportContractProvider) {
    return new PariSearchSportEventRepository_Factory(sportContractProvider);
  }

  public static PariSearchSportEventRepository newInstance(SportContract sportContract) {
    return new PariSearchSportEventRepository(sportContract);
  }
}
