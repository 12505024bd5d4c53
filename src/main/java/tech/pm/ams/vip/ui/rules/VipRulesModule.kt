/*
 * Binds the shared view model factory as ViewModelProvider.Factory and adds VipRulesViewModel to
 * its keyed map, so the fragment's injected factory can create it.
 */
package tech.pm.ams.vip.ui.rules

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import tech.pm.ams.common.di.dagger.ViewModelFactory
import tech.pm.ams.common.di.dagger.ViewModelKey

@Module
internal interface VipRulesModule {

    @Binds
    fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    @Binds
    @IntoMap
    @ViewModelKey(VipRulesViewModel::class)
    fun bindVipRulesViewModel(vm: VipRulesViewModel): ViewModel
}
