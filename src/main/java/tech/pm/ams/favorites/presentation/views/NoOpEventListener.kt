/*
 * An empty listener that FavoritesDataView uses until a real eventListener is assigned.
 */
package tech.pm.ams.favorites.presentation.views

import tech.pm.ams.favorites.presentation.adapter.FavoritesAdapterEvent

object NoOpEventListener : (FavoritesAdapterEvent) -> Unit {
    override fun invoke(event: FavoritesAdapterEvent) {}
}
