/*
 * Defines the user actions that favorites list holders report through the provider's callback. The
 * class is sealed, so a when over its cases can be exhaustive, and each case carries only the key
 * or model its handler needs.
 */
package tech.pm.ams.favorites.presentation.adapter

import pm.tech.sport.codegen.CategoryKey
import pm.tech.sport.codegen.EventKey
import pm.tech.sport.directfeed.kit.favorites.storage.ExternalFavoriteItem

import tech.pm.ams.favorites.domain.usecase.entity.ExtendedFavoriteModel
import tech.pm.ams.personalization.ui.PersonalContentEvent

sealed class FavoritesAdapterEvent {

    data class OpenEventDetailsEvent(val eventKey: EventKey) : FavoritesAdapterEvent()

    data class ChangeFavoriteCategoryStateEvent(val favoriteModel: ExtendedFavoriteModel) : FavoritesAdapterEvent()

    data class ChangeFavoriteTournamentStateEvent(val externalFavoriteItem: ExternalFavoriteItem) : FavoritesAdapterEvent()

    /**
     * Carries the adapter position along with the category key and the expanded flag.
     */
    data class ChangeCategoryExpandStateEvent(val categoryKey: CategoryKey, val position: Int, val isExpanded: Boolean) : FavoritesAdapterEvent()

    /**
     * Wraps a PersonalContentEvent so it reaches the handler through the same callback as the
     * favorites actions.
     */
    data class OnFavoritesPersonalContentEvent(val personalContentEvent: PersonalContentEvent) : FavoritesAdapterEvent()
}
