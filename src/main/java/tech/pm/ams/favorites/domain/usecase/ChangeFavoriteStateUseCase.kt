/*
 * Toggles an item's favorite state. If the account may add favorites, it asks the repository
 * whether the item's id is already a favorite, then deletes or inserts the model. It then sends
 * the removed or added analytics event that matches the model's subtype. The result tells whether
 * a toggle happened at all.
 */
package tech.pm.ams.favorites.domain.usecase

import javax.inject.Inject
import tech.pm.ams.common.contracts.AccountContract
import tech.pm.ams.favorites.data.analytics.FavoritesAnalyticsRepository
import tech.pm.ams.favorites.data.persistence.FavoritesRepository
import tech.pm.ams.favorites.domain.usecase.entity.ExtendedFavoriteModel

class ChangeFavoriteStateUseCase @Inject constructor(
    private val favoritesRepository: FavoritesRepository,
    private val analyticsRepository: FavoritesAnalyticsRepository,
    private val accountContract: AccountContract,
) {

    operator fun invoke(model: ExtendedFavoriteModel): Boolean {
        // A refused account skips the repository and analytics entirely.
        return if (accountContract.canAddToFavorites()) {
            if (favoritesRepository.isFavorite(model.id)) {
                // The stored state changes before the analytics call, so the removal event is sent
                // only after the delete returns.
                favoritesRepository.deleteFavorite(model)
                // There is one branch per subtype, and each passes that subtype's own analytic
                // model to its own event.
                when (model) {
                    is ExtendedFavoriteModel.Category -> analyticsRepository.sendFavoriteCategoryRemoved(model.analyticModel)
                    is ExtendedFavoriteModel.Tournament -> analyticsRepository.sendFavoriteTournamentRemoved(model.analyticModel)
                    is ExtendedFavoriteModel.Event -> analyticsRepository.sendFavoriteEventRemoved(model.analyticModel)
                }
            } else {
                // Inserting is the path taken whenever the id is not yet stored, so repeated calls
                // alternate between insert and delete.
                favoritesRepository.insertFavorite(model)
                when (model) {
                    is ExtendedFavoriteModel.Category -> analyticsRepository.sendFavoriteCategoryAdded(model.analyticModel)
                    is ExtendedFavoriteModel.Tournament -> analyticsRepository.sendFavoriteTournamentAdded(model.analyticModel)
                    is ExtendedFavoriteModel.Event -> analyticsRepository.sendFavoriteEventAdded(model.analyticModel)
                }
            }
            // True means the state was flipped, not that the item is now a favorite; callers must
            // re-query to learn the new state.
            true
        } else {
            // Nothing is stored or reported here.
            false
        }
    }
}
