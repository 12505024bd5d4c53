/*
 * Dagger module that exposes the shared ViewModelFactory as ViewModelProvider.Factory and puts
 * VipDescriptionViewModel in the multibound ViewModel map the factory reads.
 */
package tech.pm.ams.vip.ui.description

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import tech.pm.ams.common.di.dagger.ViewModelFactory
import tech.pm.ams.common.di.dagger.ViewModelKey

@Module
internal interface VipDescriptionModule {

    @Binds
    fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    /**
     * Dagger must be able to construct VipDescriptionViewModel for this binding to compile.
     */
    @Binds
    @IntoMap
    @ViewModelKey(VipDescriptionViewModel::class)
    fun bindVipDescriptionViewModel(vm: VipDescriptionViewModel): ViewModel
}
