/*
 * Keeps the favorites dependency graph and its coroutine scope as process-wide state: init builds
 * both and starts remote config setup, get returns the graph, and destroy cancels the scope's work
 * and clears both. All three methods lock on this object.
 */
package tech.pm.ams.favorites.di

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

@ExperimentalCoroutinesApi
object FavoritesCoreBuilder {

    private var component: FavoritesCoreComponent? = null

    internal var SCOPE: CoroutineScope? = null

    @Synchronized
    fun init(dependency: FavoritesCoreDependency) {
        this.component = DaggerFavoritesCoreComponent.factory().create(dependency)
        // Assigned before setup() runs, so providers that need the scope find it already set.
        this.SCOPE =
            CoroutineScope(CoroutineName("Favorites") + Dispatchers.IO + SupervisorJob())
        this.component?.remoteConfigRepository()?.setup()
    }

    @Synchronized
    internal fun get(): FavoritesCoreComponent {
        return checkNotNull(component) { "Favorites module is not initialized" }
    }

    @Synchronized
    fun destroy() {
        SCOPE?.cancel()
        SCOPE = null
        component = null
    }
}
