/*
 * Dagger module for the support-call screen: it binds the shared ViewModelFactory as the Factory
 * the fragment injects, and it provides the fields cache built from a Context.
 */
package tech.pm.ams.vip.ui.support

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import tech.pm.ams.common.di.dagger.ViewModelFactory
import tech.pm.ams.common.di.dagger.ViewModelKey

@Module
internal interface VipSupportCallModule {

    @Binds
    fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    /**
     * Adds the view model to the factory's map under its class key.
     */
    @IntoMap
    @ViewModelKey(VipSupportCallViewModel::class)
    @Binds
    fun bindVipSupportCallViewModel(vm: VipSupportCallViewModel): ViewModel

    companion object {

        @Provides
        fun vipSupportCallFieldsCache(
            context: Context
        ): VipSupportCallFieldsCache = VipSupportCallFieldsCache(context)
    }
}
