/*
 * An empty callback that FavoritesDataView starts with, before any category collapse.
 */
package tech.pm.ams.favorites.presentation.views

object NoOpExpandCallback : () -> Unit {
    override fun invoke() {}
}
