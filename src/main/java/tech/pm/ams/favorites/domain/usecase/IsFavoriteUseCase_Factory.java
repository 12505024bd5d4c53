/*
 * Creates IsFavoriteUseCase objects for Dagger from providers of account access, favorites storage
 * and the favorites model mapper. The providers are stored on construction or through create, and
 * are read only when get runs. Each get call produces a new use case through newInstance, and no
 * instance is cached in this factory.
 */
package tech.pm.ams.favorites.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import tech.pm.ams.common.contracts.AccountContract;
import tech.pm.ams.favorites.data.persistence.FavoritesRepository;
import tech.pm.ams.favorites.domain.usecase.mapper.FavoritesModelMapper;

@DaggerGenerated
public final class IsFavoriteUseCase_Factory implements Factory<IsFavoriteUseCase> {
  public final Provider<AccountContract> accountContractProvider;

  public final Provider<FavoritesRepository> favoritesRepositoryProvider;

  public final Provider<FavoritesModelMapper> favoritesModelMapperProvider;

  public IsFavoriteUseCase_Factory(Provider<AccountContract> accountContractProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<FavoritesModelMapper> favoritesModelMapperProvider) {
    this.accountContractProvider = accountContractProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.favoritesModelMapperProvider = favoritesModelMapperProvider;
  }

  @Override
  public IsFavoriteUseCase get() {
    // Each provider is read once per call, in the order the use case constructor expects: account
    // first, mapper last.
    return newInstance(accountContractProvider.get(), favoritesRepositoryProvider.get(), favoritesModelMapperProvider.get());
  }

  public static IsFavoriteUseCase_Factory create(
      Provider<AccountContract> accountContractProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<FavoritesModelMapper> favoritesModelMapperProvider) {
    return new IsFavoriteUseCase_Factory(accountContractProvider, favoritesRepositoryProvider, favoritesModelMapperProvider);
  }

  /**
   * This is the single place that calls the use case constructor, so a change to that
   * constructor's parameters must be reflected here.
   */
  public static IsFavoriteUseCase newInstance(AccountContract accountContract,
      FavoritesRepository favoritesRepository, FavoritesModelMapper favoritesModelMapper) {
    return new IsFavoriteUseCase(accountContract, favoritesRepository, favoritesModelMapper);
  }
}
