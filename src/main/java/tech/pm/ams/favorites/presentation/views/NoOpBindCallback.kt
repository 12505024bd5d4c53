/*
 * An empty callback that FavoritesDataView.bind installs after running a pending scroll.
 */
package tech.pm.ams.favorites.presentation.views

object NoOpBindCallback : () -> Unit {
    override fun invoke() {}
}
