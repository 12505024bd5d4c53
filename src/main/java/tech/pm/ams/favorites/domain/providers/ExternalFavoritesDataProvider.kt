/*
 * Implements FavoriteRepository as a singleton that sends toggle and lookup calls to favorites use
 * cases and exposes per-category and per-tournament favorite state as rxlite Observables. Every
 * collaborator comes from FavoritesCoreBuilder.get() when the object is first accessed, so the
 * builder must be usable before any member is touched. The observe methods read a repository flow,
 * attach the matching remote-config flag to each emission, and bridge the result onto the
 * builder's scope context.
 */
package tech.pm.ams.favorites.domain.providers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.map
import pm.tech.sport.codegen.CategoryKey
import pm.tech.sport.codegen.TournamentKey
import pm.tech.sport.directfeed.kit.favorites.storage.ExternalFavoriteItem
import pm.tech.sport.directfeed.kit.favorites.storage.FavoriteRepository
import pm.tech.sport.directfeed.kit.favorites.storage.SimpleFavoriteItem
import tech.pm.ams.common.extentions.asObservable
import tech.pm.ams.favorites.data.config.FavoritesRemoteConfigRepository
import tech.pm.ams.favorites.data.persistence.FavoritesRepository
import tech.pm.ams.favorites.di.FavoritesCoreBuilder
import tech.pm.ams.favorites.domain.providers.entity.SingleCategoryFavoriteUiModel
import tech.pm.ams.favorites.domain.providers.entity.SingleTournamentFavoriteUiModel
import tech.pm.ams.favorites.domain.usecase.ChangeFavoriteStateUseCase
import tech.pm.ams.favorites.domain.usecase.IsFavoriteUseCase
import tech.pm.ams.favorites.domain.usecase.entity.ExtendedFavoriteModel
import tech.pm.ams.favorites.domain.usecase.entity.SimpleFavoriteModel
import tech.pm.ams.favorites.domain.usecase.mapper.FavoritesModelMapper
import tech.pm.rxlite.api.Observable

@ExperimentalCoroutinesApi
object ExternalFavoritesDataProvider : FavoriteRepository {
    /**
     * All six fields are filled once, on first access to the object, and each calls
     * FavoritesCoreBuilder.get() on its own.
     */
    private val repository: FavoritesRepository = FavoritesCoreBuilder.get().favoritesRepository()
    private val remoteConfigRepository: FavoritesRemoteConfigRepository = FavoritesCoreBuilder.get().remoteConfigRepository()
    private val scope: CoroutineScope = FavoritesCoreBuilder.get().scope()
    private val changeFavoriteStateUseCase: ChangeFavoriteStateUseCase = FavoritesCoreBuilder.get().changeFavoriteStateUseCase()
    private val favoritesModelMapper: FavoritesModelMapper = FavoritesCoreBuilder.get().favoritesModelMapper()
    private val isFavoriteUseCase: IsFavoriteUseCase = FavoritesCoreBuilder.get().isFavoriteUseCase()

    /**
     * The kit item is first turned into a domain model by the mapper; the use case's Boolean is
     * returned unchanged.
     */
    override fun changeFavoriteState(item: ExternalFavoriteItem): Boolean =
        changeFavoriteStateUseCase.invoke(favoritesModelMapper.map(item))

    override fun isFavorite(item: SimpleFavoriteItem): Boolean =
        isFavoriteUseCase.invoke(item)

    /**
     * Reads the flag on every call, so a config change is seen on the next call.
     */
    override fun isFavoriteTournamentAvailable(): Boolean =
        remoteConfigRepository.favoriteTournamentsEnabled

    /**
     * The categories flag is read as each flow value arrives, so a config change shows up only
     * after the next favorite emission.
     */
    fun observeFavoriteCategory(categoryKey: CategoryKey): Observable<SingleCategoryFavoriteUiModel> =
        repository.favoriteModelFlow(SimpleFavoriteModel.Category(categoryKey.id))
            .map { SingleCategoryFavoriteUiModel(categoryKey, remoteConfigRepository.favoriteCategoriesEnabled, it) }
            .asObservable(scope.coroutineContext)

    /**
     * Emissions are typed as Any, so subscribers learn that the favorites changed but get no typed
     * payload.
     */
    override fun observeFavoriteChangeEvent(): Observable<Any> =
        repository.favoritesFlow().asObservable(scope.coroutineContext)

    /**
     * A fresh TournamentKey is built from the id rather than reusing the argument, and the
     * tournaments flag is attached.
     */
    fun observeFavoriteTournament(tournamentKey: TournamentKey): Observable<SingleTournamentFavoriteUiModel> =
        repository.favoriteModelFlow(SimpleFavoriteModel.Tournament(tournamentKey.id))
            .map { SingleTournamentFavoriteUiModel(TournamentKey(tournamentKey.id), remoteConfigRepository.favoriteTournamentsEnabled, it) }
            .asObservable(scope.coroutineContext)

    /**
     * Skips the mapper, for callers that already hold a domain model.
     */
    fun changeFavoriteState(model: ExtendedFavoriteModel): Boolean =
        changeFavoriteStateUseCase.invoke(model)

    fun isFavorite(id: String): Boolean =
        isFavoriteUseCase.invoke(id)

}
