/*
 * Wires the VIP info subcomponent. The shared ViewModelFactory serves as
 * ViewModelProvider.Factory, and VipInfoViewModel joins a ViewModel map keyed by its class. One
 * VipInfoRemoteViewGateway per component scope is built from RemoteConfigStorage.
 */
package tech.pm.ams.vip.ui.info

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import tech.pm.ams.common.di.dagger.ViewModelFactory
import tech.pm.ams.common.di.dagger.ViewModelKey
import tech.pm.ams.vip.data.RemoteConfigStorage
import tech.pm.ams.vip.data.ui.VipInfoRemoteViewGateway

@Module
internal interface VipInfoModule {

    @Binds
    fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    @Binds
    @IntoMap
    @ViewModelKey(VipInfoViewModel::class)
    fun bindVipInfoViewModel(vm: VipInfoViewModel): ViewModel

    @Module
    companion object {
        /**
         * Scoped, so each VipInfoComponent reuses one gateway.
         */
        @Provides
        @VipInfoScope
        @JvmName("vipInfoRemoteViewGateway\$vip_release")
        internal fun vipInfoRemoteViewGateway(remoteConfigStorage: RemoteConfigStorage): VipInfoRemoteViewGateway =
            VipInfoRemoteViewGateway(remoteConfigStorage)
    }
}
