/*
 * Registers ConciergeServiceViewModel in Dagger's ViewModel map under its class key, and binds the
 * shared ViewModelFactory as the ViewModelProvider.Factory that the fragment injects.
 */
package tech.pm.ams.vip.ui.concierge

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import tech.pm.ams.common.di.dagger.ViewModelFactory
import tech.pm.ams.common.di.dagger.ViewModelKey

@Module
internal interface ConciergeServiceModule {
    @Binds
    @IntoMap
    @ViewModelKey(ConciergeServiceViewModel::class)
    fun bindConciergeServiceViewModel(vm: ConciergeServiceViewModel): ViewModel

    @Binds
    fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory
}
