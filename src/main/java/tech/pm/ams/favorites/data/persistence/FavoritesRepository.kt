package tech.pm.ams.favorites.data.persistence

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import tech.pm.ams.favorites.data.persistence.database.FavoritesDao
import tech.pm.ams.favorites.data.persistence.mappers.FavoritesMapper
import tech.pm.ams.favorites.domain.usecase.entity.ExtendedFavoriteModel
import tech.pm.ams.favorites.domain.usecase.entity.SimpleFavoriteModel

/** Repository to interact with [favoriteDao]. */
class FavoritesRepository @Inject constructor(
    private val favoriteDao: FavoritesDao
) {

    /** State of favorites from db. */
    val favoritesState: Set<SimpleFavoriteModel>
        get() = favoriteDao.getFavorites().map { FavoritesMapper.mapEntityToModel(it) }.toSet()

    /**
     * Insert into db this [favoriteModel].
     */
    fun insertFavorite(favoriteModel: ExtendedFavoriteModel) {
        favoriteDao.insertFavorite(FavoritesMapper.mapModelToEntity(favoriteModel))
    }

    /** Check if [id] lies in favorites dao. */
    fun isFavorite(id: String): Boolean {
        // A null lookup means no stored row has this id.
        return favoriteDao.getFavorite(id) != null
    }

    /**
     * Delete this [favoriteModel] from db.
     */
    fun deleteFavorite(favoriteModel: ExtendedFavoriteModel) {
        favoriteDao.deleteFavorite(FavoritesMapper.mapModelToEntity(favoriteModel))
    }

    /** Delete list of [models] from db. */
    fun deleteFavoritesList(models: List<SimpleFavoriteModel>) {
        // Shadows the parameter, so from here on models holds entities, not domain models.
        val models = models.map { FavoritesMapper.mapModelToEntity(it) }
        favoriteDao.deleteFavoritesList(models)
    }

    /** @return favorites flow from db. Send an item on each db changes. */
    fun favoritesFlow(): Flow<Set<SimpleFavoriteModel>> {
        // Each emission is the whole table as a set, so entities that map to equal models collapse
        // into one item.
        return favoriteDao.observeFavoritesFlow().map { it.map { entity -> FavoritesMapper.mapEntityToModel(entity) }.toSet() }
    }

    /** Send an item on every change with target [SimpleFavoriteModel.id]. */
    fun favoriteModelFlow(favoriteModel: SimpleFavoriteModel): Flow<Boolean> {
        // Emits true while a row with this id exists and false once it is gone. Only the id of the
        // model is used.
        return favoriteDao.observeFavorite(favoriteModel.id).map { it != null }
    }
}
