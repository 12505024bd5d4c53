/*
 * Builds ChangeFavoriteStateUseCase objects for Dagger from three providers: favorites storage,
 * favorites analytics and account access. The constructor, or the static create, only stores the
 * providers. Each get call then reads one value from every provider and passes them to
 * newInstance, which calls the use case constructor. Nothing is cached here, so whether those
 * dependencies are shared between use cases depends only on how the providers are scoped.
 */
package tech.pm.ams.favorites.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import tech.pm.ams.common.contracts.AccountContract;
import tech.pm.ams.favorites.data.analytics.FavoritesAnalyticsRepository;
import tech.pm.ams.favorites.data.persistence.FavoritesRepository;

@DaggerGenerated
public final class ChangeFavoriteStateUseCase_Factory implements Factory<ChangeFavoriteStateUseCase> {
  public final Provider<FavoritesRepository> favoritesRepositoryProvider;

  public final Provider<FavoritesAnalyticsRepository> favoritesAnalyticsRepositoryProvider;

  public final Provider<AccountContract> accountContractProvider;

  public ChangeFavoriteStateUseCase_Factory(
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<FavoritesAnalyticsRepository> favoritesAnalyticsRepositoryProvider,
      Provider<AccountContract> accountContractProvider) {
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.favoritesAnalyticsRepositoryProvider = favoritesAnalyticsRepositoryProvider;
    this.accountContractProvider = accountContractProvider;
  }

  @Override
  public ChangeFavoriteStateUseCase get() {
    // The providers are read on every call in constructor-parameter order, so a scoped provider
    // gives the same object each time while an unscoped one gives a new object.
    return newInstance(favoritesRepositoryProvider.get(), favoritesAnalyticsRepositoryProvider.get(), accountContractProvider.get());
  }

  public static ChangeFavoriteStateUseCase_Factory create(
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<FavoritesAnalyticsRepository> favoritesAnalyticsRepositoryProvider,
      Provider<AccountContract> accountContractProvider) {
    return new ChangeFavoriteStateUseCase_Factory(favoritesRepositoryProvider, favoritesAnalyticsRepositoryProvider, accountContractProvider);
  }

  /**
   * Lets a caller that already holds the three dependencies build the use case without providers;
   * get delegates here so both paths build the use case the same way.
   */
  public static ChangeFavoriteStateUseCase newInstance(FavoritesRepository favoritesRepository,
      FavoritesAnalyticsRepository favoritesAnalyticsRepository,
      AccountContract accountContract) {
    return new ChangeFavoriteStateUseCase(favoritesRepository, favoritesAnalyticsRepository, accountContract);
  }
}
