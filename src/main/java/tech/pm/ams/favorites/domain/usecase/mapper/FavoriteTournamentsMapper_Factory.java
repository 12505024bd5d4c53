/*
 * Makes FavoriteTournamentsMapper objects from the same three kinds of dependency that
 * SubscribeOnFavoriteEventsUseCase uses, but ordered sport contract, repository, remote config.
 * The providers are held from construction or create and resolved on each get. newInstance then
 * calls the mapper constructor with those values. The factory keeps no mapper of its own, so every
 * get returns a new one.
 */
package tech.pm.ams.favorites.domain.usecase.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import tech.pm.ams.common.contracts.SportContract;
import tech.pm.ams.favorites.data.persistence.FavoritesRepository;
import tech.pm.ams.favorites.domain.contract.FavoritesRemoteConfigContract;

@DaggerGenerated
public final class FavoriteTournamentsMapper_Factory implements Factory<FavoriteTournamentsMapper> {
  public final Provider<SportContract> sportContractProvider;

  public final Provider<FavoritesRepository> favoritesRepositoryProvider;

  public final Provider<FavoritesRemoteConfigContract> favoritesRemoteConfigContractProvider;

  public FavoriteTournamentsMapper_Factory(Provider<SportContract> sportContractProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<FavoritesRemoteConfigContract> favoritesRemoteConfigContractProvider) {
    this.sportContractProvider = sportContractProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.favoritesRemoteConfigContractProvider = favoritesRemoteConfigContractProvider;
  }

  @Override
  public FavoriteTournamentsMapper get() {
    // Arguments follow the mapper constructor's order, with sport first, which differs from the
    // order in the subscription use case factory; keep each factory matched to its own
    // constructor.
    return newInstance(sportContractProvider.get(), favoritesRepositoryProvider.get(), favoritesRemoteConfigContractProvider.get());
  }

  public static FavoriteTournamentsMapper_Factory create(
      Provider<SportContract> sportContractProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<FavoritesRemoteConfigContract> favoritesRemoteConfigContractProvider) {
    return new FavoriteTournamentsMapper_Factory(sportContractProvider, favoritesRepositoryProvider, favoritesRemoteConfigContractProvider);
  }

  /**
   * Usable without Dagger when the caller already holds the three dependencies; every parameter
   * type is distinct, so a misordered call is a compile error.
   */
  public static FavoriteTournamentsMapper newInstance(SportContract sportContract,
      FavoritesRepository favoritesRepository,
      FavoritesRemoteConfigContract favoritesRemoteConfigContract) {
    return new FavoriteTournamentsMapper(sportContract, favoritesRepository, favoritesRemoteConfigContract);
  }
}
