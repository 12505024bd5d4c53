/*
 * Translates between stored FavoriteEntity rows and the domain favorite models, pairing each model
 * subtype with the FavoritesType of the same name. Entities are read back only as
 * SimpleFavoriteModel, while both Simple and Extended models can be written as entities, so an
 * extended favorite is persisted as nothing more than its id and kind.
 */
package tech.pm.ams.favorites.data.persistence.mappers

import tech.pm.ams.favorites.data.persistence.database.FavoriteEntity
import tech.pm.ams.favorites.data.persistence.database.FavoritesType
import tech.pm.ams.favorites.domain.usecase.entity.ExtendedFavoriteModel
import tech.pm.ams.favorites.domain.usecase.entity.SimpleFavoriteModel

internal object FavoritesMapper {

    /**
     * The when is an expression over the enum, so it must stay exhaustive: adding a FavoritesType
     * stops compilation here until it is mapped.
     */
    fun mapEntityToModel(entity: FavoriteEntity): SimpleFavoriteModel {
        val result = when (entity.type) {
            FavoritesType.CATEGORY -> SimpleFavoriteModel.Category(entity.id)
            FavoritesType.TOURNAMENT -> SimpleFavoriteModel.Tournament(entity.id)
            FavoritesType.EVENT -> SimpleFavoriteModel.Event(entity.id)
        }
        return result
    }

    fun mapModelToEntity(model: SimpleFavoriteModel): FavoriteEntity {
        return when (model) {
            is SimpleFavoriteModel.Event -> FavoriteEntity(model.id, FavoritesType.EVENT)
            is SimpleFavoriteModel.Category -> FavoriteEntity(model.id, FavoritesType.CATEGORY)
            is SimpleFavoriteModel.Tournament -> FavoriteEntity(model.id, FavoritesType.TOURNAMENT)
        }
    }

    /**
     * Only the id and the kind are copied into the entity.
     */
    fun mapModelToEntity(model: ExtendedFavoriteModel): FavoriteEntity {
        return when (model) {
            is ExtendedFavoriteModel.Event -> FavoriteEntity(model.id, FavoritesType.EVENT)
            is ExtendedFavoriteModel.Category -> FavoriteEntity(model.id, FavoritesType.CATEGORY)
            is ExtendedFavoriteModel.Tournament -> FavoriteEntity(model.id, FavoritesType.TOURNAMENT)
        }
    }

}
