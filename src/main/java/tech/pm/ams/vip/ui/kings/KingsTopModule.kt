/*
 * Registers `KingsTopViewModel` in the `ViewModel` map under its class key. It also binds
 * `ViewModelFactory` as the `ViewModelProvider.Factory` injected into the fragment, which builds
 * the view model from that map.
 */
package tech.pm.ams.vip.ui.kings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import tech.pm.ams.common.di.dagger.ViewModelFactory
import tech.pm.ams.common.di.dagger.ViewModelKey

@Module
internal interface KingsTopModule {
    @Binds
    @IntoMap
    @ViewModelKey(KingsTopViewModel::class)
    fun bindKingsTopViewModel(vm: KingsTopViewModel): ViewModel

    /**
     * Supplies the factory type that `KingsTopFragment.viewModelFactory` requests.
     */
    @Binds
    fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory
}
