package tech.pm.ams.vip.domain.contracts

import com.tordedor.pmcommon.auth.AuthenticationEvent
import com.tordedor.pmcommon.integration.Brand
import com.tordedor.pmcommon.integration.CurrencyData
import tech.pm.ams.common.contracts.AccountContract
import tech.pm.ams.vip.domain.VipUserStatus
import tech.pm.rxlite.api.Observable

/**
 * Every AccountContract member forwards to accountContract, so implementers supply only that
 * delegate, vipUserStatus and vipUserStatusObservable.
 */
interface VipAccountContract : AccountContract {

    val accountContract: AccountContract
    val vipUserStatus: VipUserStatus

    override fun getUserId(): String? {
        return accountContract.getUserId()
    }

    override fun getUserName(): String? {
        return accountContract.getUserName()
    }

    override fun getRiskLevel(): Int? {
        return accountContract.getRiskLevel()
    }

    override fun getCurrency(): CurrencyData {
        return accountContract.getCurrency()
    }

    override fun getBrand(): Brand {
        return accountContract.getBrand()
    }

    override fun canAddToFavorites(): Boolean {
        return accountContract.canAddToFavorites()
    }

    override fun isUserAuthenticated(): Boolean {
        return accountContract.isUserAuthenticated()
    }

    override fun getAuthenticationObservable(): Observable<AuthenticationEvent> {
        return accountContract.getAuthenticationObservable()
    }

    override fun getUserEmail(): String? {
        return accountContract.getUserEmail()
    }

    /**
     * A stream of status values, alongside the vipUserStatus snapshot.
     */
    fun vipUserStatusObservable(): Observable<VipUserStatus>
}
