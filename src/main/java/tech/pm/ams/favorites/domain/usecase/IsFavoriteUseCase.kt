/*
 * Answers whether an item is a favorite. For any unauthenticated user it returns false without
 * reading the repository. One overload maps a storage item to a model to get its id, and the other
 * takes the id directly.
 */
package tech.pm.ams.favorites.domain.usecase

import javax.inject.Inject
import pm.tech.sport.directfeed.kit.favorites.storage.SimpleFavoriteItem
import tech.pm.ams.common.contracts.AccountContract
import tech.pm.ams.favorites.data.persistence.FavoritesRepository
import tech.pm.ams.favorites.domain.usecase.mapper.FavoritesModelMapper

class IsFavoriteUseCase @Inject constructor(
    private val accountContract: AccountContract,
    private val repository: FavoritesRepository,
    private val favoritesModelMapper: FavoritesModelMapper,
) {

    operator fun invoke(item: SimpleFavoriteItem): Boolean =
        if (accountContract.isUserAuthenticated) {
            // Mapping only serves to derive the id that the repository is keyed on.
            val model = favoritesModelMapper.map(item)
            repository.isFavorite(model.id)
        } else {
            false
        }

    /**
     * The caller must pass the same id form that the mapper produces, or lookups will miss.
     */
    operator fun invoke(id: String): Boolean =
        if (accountContract.isUserAuthenticated) {
            repository.isFavorite(id)
        } else {
            false
        }
}
