/*
 * Event requesting a favorite-state change for the carried external item.
 */
package tech.pm.ams.search.ui.adapter

import pm.tech.sport.directfeed.kit.favorites.storage.ExternalFavoriteItem

class ChangeFavoriteStateEvent(val favoriteItem: ExternalFavoriteItem) : SearchAdapterEvent()
