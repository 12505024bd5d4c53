package tech.pm.ams.vip.domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import tech.pm.ams.vip.domain.contracts.RemoteConfigContract
import tech.pm.ams.vip.domain.ports.VipStatusesPort

/**
 * The holder's statuses as the remote config allows them: while VIP is switched off there, the
 * player has no VIP status, no VIP data and no personal messages.
 */
internal class VipStatusesConfigDecorator(
    private val vipHolder: VipHolder,
    private val remoteConfigContract: RemoteConfigContract
) : VipStatusesPort {

    override val vipUserStatusValue: VipUserStatus
        get() = if (remoteConfigContract.isVipAvailable()) vipHolder.vipUserStatusValue else VipUserStatus.UNKNOWN

    override val vipUserStatus: Flow<VipUserStatus>
        get() = vipHolder.vipUserStatus.combine(remoteConfigContract.vipAvailability) { status, isAvailable ->
            if (isAvailable) status else VipUserStatus.UNKNOWN
        }

    override val vipUserFlow: Flow<VipUser?>
        get() = vipHolder.vipUserFlow.combine(remoteConfigContract.vipAvailability) { user, isAvailable ->
            if (isAvailable) user else null
        }

    override val personalMessageFlow: Flow<VipUser.PersonalMessage>
        get() = vipHolder.personalMessageFlow.filter { remoteConfigContract.isVipAvailable() }

    override fun refreshVipUser() = vipHolder.refreshVipUser()
}
