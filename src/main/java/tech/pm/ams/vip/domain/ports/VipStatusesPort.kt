/*
 * Exposes VIP user state: implementers supply a current status, status and user flows, a
 * personal-message flow and a refresh call. The default getters wrap each flow item in
 * PortOptional and adapt the flow to rxlite or RxJava observables.
 */
package tech.pm.ams.vip.domain.ports

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import tech.pm.ams.common.extentions.asObservable
import tech.pm.ams.vip.domain.VipUser
import tech.pm.ams.vip.domain.VipUserStatus
import tech.pm.ams.vip.torelocate.asRXObservable
import tech.pm.rxlite.api.Observable

interface VipStatusesPort {
    val vipUserStatusValue: VipUserStatus

    val vipUserStatus: Flow<VipUserStatus>

    val vipUserFlow: Flow<VipUser?>

    /**
     * Built anew on every read, and a null user is emitted wrapped rather than dropped.
     */
    val vipUser: Observable<PortOptional<VipUser?>>
        get() = vipUserFlow.map(::PortOptional).asObservable()

    val personalMessageFlow: Flow<VipUser.PersonalMessage>

    val personalMessage: Observable<PortOptional<VipUser.PersonalMessage>>
        get() = personalMessageFlow.map(::PortOptional).asObservable()

    val personalMessageRX: io.reactivex.Observable<PortOptional<VipUser.PersonalMessage>>
        get() = personalMessageFlow.map(::PortOptional).asRXObservable()

    fun refreshVipUser()
}
