/*
 * Holds one process-wide Favorites Dagger subcomponent in an atomic reference. init builds it with
 * the caller's output callback, get hands it to the fragment for injection, and destroy drops it.
 * get throws if it is called before init or after destroy.
 */
package tech.pm.ams.favorites.presentation.di

import dagger.BindsInstance
import dagger.Subcomponent
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import tech.pm.ams.favorites.di.FavoritesCoreBuilder
import tech.pm.ams.favorites.presentation.FavoritesFragment

@FavoritesScope
@Subcomponent(modules = [FavoritesModule::class])
@ExperimentalCoroutinesApi
@FlowPreview
interface FavoritesComponent {

    companion object {

        private val componentRef = AtomicReference<FavoritesComponent?>(null)

        internal fun get(): FavoritesComponent {
            return componentRef.get() ?: throw IllegalStateException(
                "Favorites page module is not initialized"
            )
        }

        /**
         * The component is built even when a live one already exists, but compareAndSet then
         * discards the new one, so the first output callback stays in use.
         */
        fun init(output: (FavoritesEvent) -> Unit) {
            componentRef.compareAndSet(
                null,
                FavoritesCoreBuilder
                    .get()
                    .favoritesPageComponent()
                    .output(output)
                    .build()
            )
        }

        fun destroy() {
            componentRef.getAndSet(null)
        }
    }

    @Subcomponent.Builder
    interface Builder {

        @BindsInstance
        fun output(output: (FavoritesEvent) -> Unit): Builder

        fun build(): FavoritesComponent
    }

    fun inject(fragment: FavoritesFragment)
}
