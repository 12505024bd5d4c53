/*
 * Outward events that the favourites screen reports through the output callback supplied to
 * FavoritesComponent.init.
 */
package tech.pm.ams.favorites.presentation.di

import android.net.Uri
import pm.tech.sport.codegen.EventKey

sealed class FavoritesEvent {

    data class OpenEventDetails(val eventKey: EventKey) : FavoritesEvent()

    data class OnCustomUri(val uri: Uri) : FavoritesEvent()

    object FinishFragment : FavoritesEvent()
}
