/*
 * Supplies the core graph's shared objects: the VIP contract, the module coroutine scope, the
 * error model constructor, the remote config storage and its gateway, and the repository. The
 * provided objects are all VipCoreScope-scoped, so one instance of each serves the whole
 * component. RemoteConfigStorage feeds RemoteConfigGateway, which is then exposed as
 * RemoteConfigContract.
 */
package tech.pm.ams.vip.di

import com.google.gson.Gson
import dagger.Binds
import dagger.Lazy
import dagger.Module
import dagger.Provides
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import tech.pm.ams.common.contracts.ApplicationContract
import tech.pm.ams.common.contracts.ResourcesContract
import tech.pm.ams.common.di.dagger.ModuleCoroutineScope
import tech.pm.ams.common.ui.ErrorUiModelConstructor
import tech.pm.ams.vip.data.RemoteConfigGateway
import tech.pm.ams.vip.data.RemoteConfigStorage
import tech.pm.ams.vip.data.VipRepository
import tech.pm.ams.vip.data.VipStrapiService
import tech.pm.ams.vip.domain.contracts.RemoteConfigContract
import tech.pm.ams.vip.domain.contracts.VipContract

@Module
internal interface ContractModule {

    companion object {
        @VipCoreScope
        @Provides
        @JvmName("vipContract\$vip_release")
        internal fun vipContract(
            @Named("nullable") vipContract: VipContract?,
            repo: Lazy<VipRepository>
        ): VipContract {
            return vipContract ?: repo.get()
        }

        @ModuleCoroutineScope
        @VipCoreScope
        @Provides
        @JvmName("componentScope\$vip_release")
        internal fun componentScope(): CoroutineScope {
            // Reads the scope that VipCoreModule.init assigns. The `!!` throws if this binding is
            // resolved before init sets the scope or after destroy clears it.
            return VipCoreModule.SCOPE!!
        }

        @VipCoreScope
        @Provides
        @JvmName("errorUiModelConstructor\$vip_release")
        internal fun errorUiModelConstructor(resourcesContract: ResourcesContract) = ErrorUiModelConstructor(resourcesContract)

        @VipCoreScope
        @Provides
        @JvmName("remoteConfigGateway\$vip_release")
        internal fun remoteConfigGateway(remoteConfigStorage: RemoteConfigStorage): RemoteConfigGateway {
            return RemoteConfigGateway(remoteConfigStorage)
        }

        @VipCoreScope
        @Provides
        @JvmName("remoteConfigStorage\$vip_release")
        internal fun remoteConfigStorage(
            @ModuleCoroutineScope
            componentScope: CoroutineScope,
            gson: Gson,
            applicationContract: ApplicationContract
        ): RemoteConfigStorage {
            return RemoteConfigStorage(
                componentScope,
                gson,
                applicationContract
            )
        }

        @VipCoreScope
        @Provides
        @JvmName("vipRepository\$vip_release")
        internal fun vipRepository(service: VipStrapiService): VipRepository = VipRepository(
            service
        )

    }

    /**
     * Because the gateway provider is scoped, RemoteConfigContract resolves to the same gateway
     * instance everywhere in the graph.
     */
    @Binds
    @VipCoreScope
    fun remoteConfigContract(
        remoteConfigGateway: RemoteConfigGateway
    ): RemoteConfigContract
}
