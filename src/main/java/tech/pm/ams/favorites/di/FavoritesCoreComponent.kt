/*
 * Dagger component for the favorites core, built from FavoritesCoreDependency and
 * FavoritesCoreModule. It exposes the use cases, repositories, mapper and coroutine scope that
 * other code fetches through FavoritesCoreBuilder.get(), and it hands out a builder for the
 * favorites page component. Bindings marked FavoritesCoreScope live once per component instance,
 * so each call to init yields fresh ones.
 */
package tech.pm.ams.favorites.di

import dagger.Component
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import tech.pm.ams.favorites.data.auth.AuthenticationRepository
import tech.pm.ams.favorites.data.config.FavoritesRemoteConfigRepository
import tech.pm.ams.favorites.data.persistence.FavoritesRepository
import tech.pm.ams.favorites.domain.usecase.ChangeFavoriteStateUseCase
import tech.pm.ams.favorites.domain.usecase.IsFavoriteUseCase
import tech.pm.ams.favorites.domain.usecase.mapper.FavoritesModelMapper
import tech.pm.ams.favorites.presentation.di.FavoritesComponent

@FavoritesCoreScope
@ExperimentalCoroutinesApi
@FlowPreview
@Component(
    modules = [FavoritesCoreModule::class],
    dependencies = [FavoritesCoreDependency::class]
)
interface FavoritesCoreComponent {

    @Component.Factory
    interface Factory {
        fun create(dependency: FavoritesCoreDependency): FavoritesCoreComponent
    }

    fun favoritesPageComponent(): FavoritesComponent.Builder

    fun changeFavoriteStateUseCase(): ChangeFavoriteStateUseCase

    fun isFavoriteUseCase(): IsFavoriteUseCase

    fun authenticationRepository(): AuthenticationRepository

    fun remoteConfigRepository(): FavoritesRemoteConfigRepository

    /**
     * Qualified so that it resolves to the module's FavoritesCoroutineScope provider, which
     * returns the scope created in FavoritesCoreBuilder.init.
     */
    @FavoritesCoroutineScope
    fun scope(): CoroutineScope

    fun favoritesRepository(): FavoritesRepository

    fun favoritesModelMapper(): FavoritesModelMapper
}
