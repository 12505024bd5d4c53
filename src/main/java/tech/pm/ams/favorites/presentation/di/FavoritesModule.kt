/*
 * Supplies the ViewModel bindings for the Favorites subcomponent. FavoritesViewModel joins a
 * Dagger map multibinding under its class key, and ViewModelFactory is exposed as the
 * ViewModelProvider.Factory that injected code receives.
 */
package tech.pm.ams.favorites.presentation.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import tech.pm.ams.common.di.dagger.ViewModelFactory
import tech.pm.ams.common.di.dagger.ViewModelKey
import tech.pm.ams.favorites.presentation.FavoritesViewModel

@Module
@ExperimentalCoroutinesApi
@FlowPreview
interface FavoritesModule {

    @Binds
    @IntoMap
    @ViewModelKey(FavoritesViewModel::class)
    fun bindFavoritesViewModel(vm: FavoritesViewModel): ViewModel

    @Binds
    fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory
}
