/*
 * Sends Firebase analytics events when a category, event or tournament is added to or removed from
 * favorites. Each method starts from the bundle returned by the base class's getBundleWithUserId.
 * It then writes every non-null field of the given model under a fixed snake_case key and passes
 * the bundle, together with the matching FavoritesAnalyticsEvents name, to sendFirebaseEvent. Null
 * fields are left out of the bundle, not written as empty values. No method here sends the
 * competitor add or delete events.
 */
package tech.pm.ams.favorites.data.analytics

import com.google.firebase.analytics.FirebaseAnalytics

import javax.inject.Inject

import tech.pm.ams.common.analytics.BaseAnalyticsEventManager
import tech.pm.ams.common.contracts.AccountContract
import tech.pm.ams.favorites.data.analytics.entitiy.FavoritesCategoryAnalyticModel
import tech.pm.ams.favorites.data.analytics.entitiy.FavoritesEventAnalyticModel
import tech.pm.ams.favorites.data.analytics.entitiy.FavoritesTournamentAnalyticModel

/**
 * Both constructor arguments go straight to BaseAnalyticsEventManager, which owns the Firebase
 * instance and the account data used to build bundles.
 */
class FavoritesAnalyticsRepository @Inject constructor(
    firebaseAnalytics: FirebaseAnalytics,
    accountContract: AccountContract
) : BaseAnalyticsEventManager(firebaseAnalytics, accountContract) {

    /**
     * The result is whatever sendFirebaseEvent returns. The bundle is filled inside apply before
     * let hands it on, so every key is present by the time the event is sent.
     */
    internal fun sendFavoriteCategoryAdded(favoritesCategoryAnalyticModel: FavoritesCategoryAnalyticModel) = getBundleWithUserId().apply {
        favoritesCategoryAnalyticModel.place?.let { putString("place", it) }
        favoritesCategoryAnalyticModel.sportId?.let { putString("sport_id", it) }
        favoritesCategoryAnalyticModel.categoryId?.let { putString("category_id", it) }
        favoritesCategoryAnalyticModel.categoryName?.let { putString("category_name", it) }
    }.let { sendFirebaseEvent(FavoritesAnalyticsEvents.FAVORITE_CATEGORY_ADD.firebaseEvent, it) }

    /**
     * Uses the same four keys as the add method and differs only in the event name. A key change
     * must be made in both methods to keep the two events comparable.
     */
    internal fun sendFavoriteCategoryRemoved(favoritesCategoryAnalyticModel: FavoritesCategoryAnalyticModel) = getBundleWithUserId().apply {
        favoritesCategoryAnalyticModel.place?.let { putString("place", it) }
        favoritesCategoryAnalyticModel.sportId?.let { putString("sport_id", it) }
        favoritesCategoryAnalyticModel.categoryId?.let { putString("category_id", it) }
        favoritesCategoryAnalyticModel.categoryName?.let { putString("category_name", it) }
    }.let { sendFirebaseEvent(FavoritesAnalyticsEvents.FAVORITE_CATEGORY_DELETE.firebaseEvent, it) }

    /**
     * Event favorites carry two extra fields, the section and the position where the item
     * appeared, besides place, sport and the event's id and name.
     */
    internal fun sendFavoriteEventAdded(favoritesEventAnalyticModel: FavoritesEventAnalyticModel) = getBundleWithUserId().apply {
        favoritesEventAnalyticModel.place?.let { putString("place", it) }
        favoritesEventAnalyticModel.sportId?.let { putString("sport_id", it) }
        favoritesEventAnalyticModel.eventId?.let { putString("event_id", it) }
        favoritesEventAnalyticModel.eventName?.let { putString("event_name", it) }
        // Both indexes are converted with toInt and stored with putInt, so they reach the bundle
        // as ints and not as strings.
        favoritesEventAnalyticModel.sectionIndex?.let { putInt("section_index", it.toInt()) }
        favoritesEventAnalyticModel.positionIndex?.let { putInt("position_index", it.toInt()) }
    }.let { sendFirebaseEvent(FavoritesAnalyticsEvents.FAVORITE_EVENT_ADD.firebaseEvent, it) }

    /**
     * Mirrors the event add method field for field, so add and delete bundles for an event share
     * one key set.
     */
    internal fun sendFavoriteEventRemoved(favoritesEventAnalyticModel: FavoritesEventAnalyticModel) = getBundleWithUserId().apply {
        favoritesEventAnalyticModel.place?.let { putString("place", it) }
        favoritesEventAnalyticModel.sportId?.let { putString("sport_id", it) }
        favoritesEventAnalyticModel.eventId?.let { putString("event_id", it) }
        favoritesEventAnalyticModel.eventName?.let { putString("event_name", it) }
        favoritesEventAnalyticModel.sectionIndex?.let { putInt("section_index", it.toInt()) }
        favoritesEventAnalyticModel.positionIndex?.let { putInt("position_index", it.toInt()) }
    }.let { sendFirebaseEvent(FavoritesAnalyticsEvents.FAVORITE_EVENT_DELETE.firebaseEvent, it) }

    /**
     * Tournament bundles hold place, sport_id, tournament_id and tournament_name, each added only
     * when the model's value is non-null.
     */
    internal fun sendFavoriteTournamentAdded(favoritesTournamentAnalyticModel: FavoritesTournamentAnalyticModel) = getBundleWithUserId().apply {
        favoritesTournamentAnalyticModel.place?.let { putString("place", it) }
        favoritesTournamentAnalyticModel.sportId?.let { putString("sport_id", it) }
        favoritesTournamentAnalyticModel.tournamentId?.let { putString("tournament_id", it) }
        favoritesTournamentAnalyticModel.tournamentName?.let { putString("tournament_name", it) }
    }.let { sendFirebaseEvent(FavoritesAnalyticsEvents.FAVORITE_TOURNAMENT_ADD.firebaseEvent, it) }

    /**
     * Same keys as the tournament add method; only FAVORITE_TOURNAMENT_DELETE's name differs in
     * what is sent.
     */
    internal fun sendFavoriteTournamentRemoved(favoritesTournamentAnalyticModel: FavoritesTournamentAnalyticModel) = getBundleWithUserId().apply {
        favoritesTournamentAnalyticModel.place?.let { putString("place", it) }
        favoritesTournamentAnalyticModel.sportId?.let { putString("sport_id", it) }
        favoritesTournamentAnalyticModel.tournamentId?.let { putString("tournament_id", it) }
        favoritesTournamentAnalyticModel.tournamentName?.let { putString("tournament_name", it) }
    }.let { sendFirebaseEvent(FavoritesAnalyticsEvents.FAVORITE_TOURNAMENT_DELETE.firebaseEvent, it) }
}
