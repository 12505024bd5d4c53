/*
 * Extends the general account contract with a VIP tier. Each AccountContract member overridden
 * here is forwarded unchanged to the wrapped accountContract, so an implementer supplies only
 * accountContract, vipUserStatus and vipUserStatusObservable.
 */
package tech.pm.ams.vip.domain.contracts

import com.tordedor.pmcommon.auth.AuthenticationEvent
import com.tordedor.pmcommon.integration.Brand
import com.tordedor.pmcommon.integration.CurrencyData
import tech.pm.ams.common.contracts.AccountContract
import tech.pm.ams.vip.domain.VipUserStatus
import tech.pm.rxlite.api.Observable

interface VipAccountContract : AccountContract {

    val accountContract: AccountContract
    /**
     * Snapshot of the tier at read time. vipUserStatusObservable delivers the tier as an rxlite
     * Observable instead.
     */
    val vipUserStatus: VipUserStatus

    override val userId: String?
        get() = accountContract.userId

    override val userName: String?
        get() = accountContract.userName

    /**
     * May be null. VipUserStatus.fromRisk turns null, or any value not equal to a tier's risk,
     * into UNKNOWN.
     */
    override val riskLevel: Int?
        get() = accountContract.riskLevel

    override val currency: CurrencyData
        get() = accountContract.currency

    override val brand: Brand
        get() = accountContract.brand

    override fun canAddToFavorites(): Boolean {
        return accountContract.canAddToFavorites()
    }

    override val isUserAuthenticated: Boolean
        get() = accountContract.isUserAuthenticated

    override val authenticationObservable: Observable<AuthenticationEvent>
        get() = accountContract.authenticationObservable

    override val userEmail: String?
        get() = accountContract.userEmail

    fun vipUserStatusObservable(): Observable<VipUserStatus>
}
