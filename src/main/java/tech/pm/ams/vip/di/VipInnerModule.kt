/*
 * Wires the VIP domain objects. InternetManager, PersonalMessageCache, VipHolder and Vip are each
 * built once per component. The holder and internet manager share the module coroutine scope. The
 * binds below expose Vip under several port interfaces, so those ports all reach the same object,
 * and VipStatusesPort wraps the holder in a remote-config decorator.
 */
package tech.pm.ams.vip.di

import android.content.Context
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope
import tech.pm.ams.common.contracts.ApplicationContract
import tech.pm.ams.common.di.dagger.ModuleCoroutineScope
import tech.pm.ams.common.ui.ErrorUiModelConstructor
import tech.pm.ams.vip.domain.InternetManager
import tech.pm.ams.vip.domain.PersonalMessageCache
import tech.pm.ams.vip.domain.Refreshable
import tech.pm.ams.vip.domain.Vip
import tech.pm.ams.vip.domain.VipHolder
import tech.pm.ams.vip.domain.VipStatusesConfigDecorator
import tech.pm.ams.vip.domain.contracts.RemoteConfigContract
import tech.pm.ams.vip.domain.contracts.VipAccountContract
import tech.pm.ams.vip.domain.contracts.VipContract
import tech.pm.ams.vip.domain.ports.KingsTopPort
import tech.pm.ams.vip.domain.ports.SendVipCallRequestPort
import tech.pm.ams.vip.domain.ports.VipInfoPort
import tech.pm.ams.vip.domain.ports.VipRulesPort
import tech.pm.ams.vip.domain.ports.VipShopPort
import tech.pm.ams.vip.domain.ports.VipStatusesPort
import tech.pm.ams.vip.domain.ports.WeeklyRecordsPort

@Module
internal interface VipInnerModule {

    companion object {

        /**
         * The internet manager runs on the module scope and builds error models through the shared
         * constructor. VipCoreModule.init calls its setup first.
         */
        @VipCoreScope
        @Provides
        @JvmName("internetManager\$vip_release")
        internal fun internetManager(
            context: Context,
            @ModuleCoroutineScope
            scope: CoroutineScope,
            errorUiModelConstructor: ErrorUiModelConstructor
        ): InternetManager {
            return InternetManager(context, scope, errorUiModelConstructor)
        }

        @VipCoreScope
        @Provides
        @JvmName("personalMessageCache\$vip_release")
        internal fun personalMessageCache(context: Context): PersonalMessageCache = PersonalMessageCache(context)

        @VipCoreScope
        @Provides
        @JvmName("vip\$vip_release")
        internal fun vip(
            vipHolder: VipHolder,
            vipAccountContract: VipAccountContract,
            applicationContract: ApplicationContract,
            internetManager: InternetManager,
            vipContract: VipContract
        ): Vip {
            return Vip(vipHolder, vipAccountContract, applicationContract, internetManager, vipContract)
        }

        @VipCoreScope
        @Provides
        @JvmName("vipDataStorage\$vip_release")
        internal fun vipDataStorage(
            @ModuleCoroutineScope
            scope: CoroutineScope,
            vipAccountContract: VipAccountContract,
            applicationContract: ApplicationContract,
            vipContract: VipContract,
            personalMessageCache: PersonalMessageCache,
            internetManager: InternetManager
        ): VipHolder {
            return VipHolder(
                scope,
                vipAccountContract,
                applicationContract,
                vipContract,
                personalMessageCache,
                internetManager
            )
        }

        @VipCoreScope
        @Provides
        @JvmName("vipStatusesPort\$vip_release")
        internal fun vipStatusesPort(
            vipHolder: VipHolder,
            remoteConfigContract: RemoteConfigContract
        ): VipStatusesPort {
            return VipStatusesConfigDecorator(vipHolder, remoteConfigContract)
        }

    }

    /**
     * Vip is scoped, so this port and every other port bound to Vip resolve to one shared
     * instance.
     */
    @VipCoreScope
    @Binds
    fun kingsTopPort(vip: Vip): KingsTopPort

    /**
     * Lets code that depends on Refreshable use the scoped InternetManager instance.
     */
    @VipCoreScope
    @Binds
    fun refreshable(internetManager: InternetManager): Refreshable

    @VipCoreScope
    @Binds
    fun sendVipCallRequestPort(vip: Vip): SendVipCallRequestPort

    /**
     * VipInfoPort is not among the Ports accessors, so it is available only inside the graph.
     */
    @VipCoreScope
    @Binds
    fun vipInfoPort(vip: Vip): VipInfoPort

    @VipCoreScope
    @Binds
    fun vipRulesPort(vip: Vip): VipRulesPort

    @VipCoreScope
    @Binds
    fun vipShopPort(vip: Vip): VipShopPort

    /**
     * WeeklyRecordsComponent, a subcomponent of this graph, can inject this port.
     */
    @VipCoreScope
    @Binds
    fun weeklyRecordsPort(vip: Vip): WeeklyRecordsPort
}
