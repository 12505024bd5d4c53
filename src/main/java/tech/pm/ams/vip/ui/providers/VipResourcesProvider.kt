/*
 * Turns the user's VIP status stream into resource ids for logos and a menu color. Each status
 * change picks one lazily built StatusesUiMapper, and each exposed property reads one id from it,
 * giving null while the status is unknown. The Flow properties feed the Observable ones, which
 * wrap each id in ResourceOptional.
 */
package tech.pm.ams.vip.ui.providers

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import tech.pm.ams.common.contracts.ResourcesContract
import tech.pm.ams.common.extentions.asObservable
import tech.pm.ams.vip.di.VipCoreModule
import tech.pm.ams.vip.domain.VipUserStatus
import tech.pm.ams.vip.domain.ports.VipStatusesPort
import tech.pm.rxlite.api.Observable

class VipResourcesProvider {

    /**
     * Both dependencies are resolved from VipCoreModule once, when the provider is constructed.
     */
    private val resourcesContract: ResourcesContract = VipCoreModule.get().resourcesContract()
    private val vipStatusesPort: VipStatusesPort = VipCoreModule.get().vipStatusesPort()

    /**
     * Each mapper is created at most once per provider, on the first status that needs it, and is
     * reused on later emissions.
     */
    private val platinumUiMapper by lazy { StatusesUiMapper.Platinum(resourcesContract) }
    private val silverUiMapper by lazy { StatusesUiMapper.Silver(resourcesContract) }
    private val goldUiMapper by lazy { StatusesUiMapper.Gold(resourcesContract) }
    private val premiumUiMapper by lazy { StatusesUiMapper.Premium(resourcesContract) }

    private fun observeUiMapper(): Flow<StatusesUiMapper?> = vipStatusesPort.vipUserStatus.map { status ->
        when (status) {
            VipUserStatus.UNKNOWN -> null
            VipUserStatus.PREMIUM -> premiumUiMapper
            // CASINO shares the silver resources.
            VipUserStatus.CASINO,
            VipUserStatus.SILVER -> silverUiMapper
            VipUserStatus.GOLD -> goldUiMapper
            VipUserStatus.PLATINUM -> platinumUiMapper
        }
    }

    val bottomButtonLogo: Observable<ResourceOptional>
        get() = bottomButtonLogoFlow.map { ResourceOptional(it) }.asObservable()

    val superButtonLogo: Observable<ResourceOptional>
        get() = superButtonLogoFlow.map { ResourceOptional(it) }.asObservable()

    val superMenuColor: Observable<ResourceOptional>
        get() = superMenuColorFlow.map { ResourceOptional(it) }.asObservable()

    val topLogo: Observable<ResourceOptional>
        get() = topLogoFlow.map { ResourceOptional(it) }.asObservable()

    /**
     * Every read of this getter builds a new flow chain over the status port, and nothing is
     * cached between reads.
     */
    val bottomButtonLogoFlow: Flow<Int?>
        get() = observeUiMapper().map { it?.bottomButtonLogoRes }

    val superButtonLogoFlow: Flow<Int?>
        get() = observeUiMapper().map { it?.superButtonLogoRes }

    val superMenuColorFlow: Flow<Int?>
        get() = observeUiMapper().map { it?.superMenuColorRes }

    val topLogoFlow: Flow<Int?>
        get() = observeUiMapper().map { it?.topLogoRes }
}
