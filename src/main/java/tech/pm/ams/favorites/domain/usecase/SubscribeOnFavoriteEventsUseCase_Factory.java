/*
 * Supplies SubscribeOnFavoriteEventsUseCase objects built from three dependencies: favorites
 * storage, the favorites remote-config contract and the sport contract. The providers are kept
 * from construction or create. On each get they are resolved and passed to newInstance, which
 * calls the use case constructor. A new use case is built on every call, and reuse of its
 * dependencies rests only on the providers' scoping.
 */
package tech.pm.ams.favorites.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import tech.pm.ams.common.contracts.SportContract;
import tech.pm.ams.favorites.data.persistence.FavoritesRepository;
import tech.pm.ams.favorites.domain.contract.FavoritesRemoteConfigContract;

@DaggerGenerated
public final class SubscribeOnFavoriteEventsUseCase_Factory implements Factory<SubscribeOnFavoriteEventsUseCase> {
  public final Provider<FavoritesRepository> favoritesRepositoryProvider;

  public final Provider<FavoritesRemoteConfigContract> favoritesRemoteConfigContractProvider;

  public final Provider<SportContract> sportContractProvider;

  public SubscribeOnFavoriteEventsUseCase_Factory(
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<FavoritesRemoteConfigContract> favoritesRemoteConfigContractProvider,
      Provider<SportContract> sportContractProvider) {
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.favoritesRemoteConfigContractProvider = favoritesRemoteConfigContractProvider;
    this.sportContractProvider = sportContractProvider;
  }

  @Override
  public SubscribeOnFavoriteEventsUseCase get() {
    // Provider values are fetched fresh on each call, so an unscoped remote-config or sport
    // contract would differ between two use cases built by this factory.
    return newInstance(favoritesRepositoryProvider.get(), favoritesRemoteConfigContractProvider.get(), sportContractProvider.get());
  }

  public static SubscribeOnFavoriteEventsUseCase_Factory create(
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<FavoritesRemoteConfigContract> favoritesRemoteConfigContractProvider,
      Provider<SportContract> sportContractProvider) {
    return new SubscribeOnFavoriteEventsUseCase_Factory(favoritesRepositoryProvider, favoritesRemoteConfigContractProvider, sportContractProvider);
  }

  /**
   * All three parameter types differ, so passing the arguments in the wrong order fails to compile
   * rather than swapping dependencies silently.
   */
  public static SubscribeOnFavoriteEventsUseCase newInstance(FavoritesRepository favoritesRepository,
      FavoritesRemoteConfigContract favoritesRemoteConfigContract,
      SportContract sportContract) {
    return new SubscribeOnFavoriteEventsUseCase(favoritesRepository, favoritesRemoteConfigContract, sportContract);
  }
}
