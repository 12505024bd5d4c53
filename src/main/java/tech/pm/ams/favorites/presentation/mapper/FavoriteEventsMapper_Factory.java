/*
 * Builds FavoriteEventsMapper objects for Dagger's dependency graph from seven providers, one per
 * constructor argument. The constructor or create stores the providers, and get then pulls one
 * value from each provider and passes them to newInstance, which calls the mapper constructor
 * directly. Because get runs that constructor on every call, each call yields a new mapper, while
 * whether its dependencies are shared depends on the providers themselves. The argument order in
 * get, newInstance and the mapper constructor has to stay the same.
 */
package tech.pm.ams.favorites.presentation.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import tech.pm.ams.common.contracts.SportContract;
import tech.pm.ams.favorites.data.persistence.FavoritesRepository;
import tech.pm.ams.favorites.domain.contract.FavoritesRemoteConfigContract;
import tech.pm.ams.favorites.domain.usecase.mapper.FavoriteTournamentsMapper;
import tech.pm.ams.favorites.presentation.mapper.comparator.CategoriesComparator;
import tech.pm.ams.favorites.presentation.mapper.comparator.EventsComparator;
import tech.pm.ams.favorites.presentation.mapper.comparator.TournamentsComparator;

@DaggerGenerated
public final class FavoriteEventsMapper_Factory implements Factory<FavoriteEventsMapper> {

    /**
     * Providers are kept instead of resolved values, so no dependency is obtained until get is
     * called.
     */
    public final Provider<FavoritesRepository> favoritesRepositoryProvider;

    public final Provider<FavoritesRemoteConfigContract> remoteConfigContractProvider;

    public final Provider<FavoriteTournamentsMapper> favoriteTournamentsMapperProvider;

    public final Provider<SportContract> sportContractProvider;

    public final Provider<CategoriesComparator> categoriesComparatorProvider;

    public final Provider<TournamentsComparator> tournamentsComparatorProvider;

    public final Provider<EventsComparator> eventsComparatorProvider;

    /**
     * Stores the providers as given without checking them, so a null provider only fails when get
     * calls it.
     */
    public FavoriteEventsMapper_Factory(Provider<FavoritesRepository> favoritesRepositoryProvider,
            Provider<FavoritesRemoteConfigContract> remoteConfigContractProvider,
            Provider<FavoriteTournamentsMapper> favoriteTournamentsMapperProvider,
            Provider<SportContract> sportContractProvider,
            Provider<CategoriesComparator> categoriesComparatorProvider,
            Provider<TournamentsComparator> tournamentsComparatorProvider,
            Provider<EventsComparator> eventsComparatorProvider) {
        this.favoritesRepositoryProvider = favoritesRepositoryProvider;
        this.remoteConfigContractProvider = remoteConfigContractProvider;
        this.favoriteTournamentsMapperProvider = favoriteTournamentsMapperProvider;
        this.sportContractProvider = sportContractProvider;
        this.categoriesComparatorProvider = categoriesComparatorProvider;
        this.tournamentsComparatorProvider = tournamentsComparatorProvider;
        this.eventsComparatorProvider = eventsComparatorProvider;
    }

    @Override
    public FavoriteEventsMapper get() {
        // Providers are queried in declaration order, so their side effects happen in that order,
        // and an exception from any one of them stops the mapper from being built.
        return newInstance(favoritesRepositoryProvider.get(), remoteConfigContractProvider.get(), favoriteTournamentsMapperProvider.get(), sportContractProvider.get(), categoriesComparatorProvider.get(), tournamentsComparatorProvider.get(), eventsComparatorProvider.get());
    }

    /**
     * Unlike the no-argument factories in this package, this allocates a new factory on every call
     * instead of returning a shared holder instance.
     */
    public static FavoriteEventsMapper_Factory create(
            Provider<FavoritesRepository> favoritesRepositoryProvider,
            Provider<FavoritesRemoteConfigContract> remoteConfigContractProvider,
            Provider<FavoriteTournamentsMapper> favoriteTournamentsMapperProvider,
            Provider<SportContract> sportContractProvider,
            Provider<CategoriesComparator> categoriesComparatorProvider,
            Provider<TournamentsComparator> tournamentsComparatorProvider,
            Provider<EventsComparator> eventsComparatorProvider) {
        return new FavoriteEventsMapper_Factory(favoritesRepositoryProvider, remoteConfigContractProvider, favoriteTournamentsMapperProvider, sportContractProvider, categoriesComparatorProvider, tournamentsComparatorProvider, eventsComparatorProvider);
    }

    /**
     * Builds the mapper from values that are already resolved and skips the providers entirely.
     */
    public static FavoriteEventsMapper newInstance(FavoritesRepository favoritesRepository,
            FavoritesRemoteConfigContract remoteConfigContract,
            FavoriteTournamentsMapper favoriteTournamentsMapper, SportContract sportContract,
            CategoriesComparator categoriesComparator, TournamentsComparator tournamentsComparator,
            EventsComparator eventsComparator) {
        return new FavoriteEventsMapper(favoritesRepository, remoteConfigContract, favoriteTournamentsMapper, sportContract, categoriesComparator, tournamentsComparator, eventsComparator);
    }
}
