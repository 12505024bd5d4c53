/*
 * Declares the contract for the signed-in account state. It holds mutable account info, session,
 * verification and documents fields, and flags derived from that state. Login, logout, balance,
 * phone and CUPIS-status operations change the state.
 */
package com.tordedor.domain.profile

import com.tordedor.data.profile.authenticated.AccountSession
import com.tordedor.data.profile.authenticated.dto.Balance
import com.tordedor.utils.Optional
import io.reactivex.subjects.BehaviorSubject
import tech.pm.apm.core.auth.common.data.Authentication
import tech.pm.apm.core.common.data.model.AccountInfo
import tech.pm.apm.core.network.entity.CupisStatusResponse

interface AccountManager {

    var accountInfo: AccountInfo?
    val accountInfoObservable: BehaviorSubject<Optional<AccountInfo>>
    var accountSession: AccountSession?
    var hasExternalVerification: Boolean
    var documentsStatus: Int?
    val accountSessionObservable: BehaviorSubject<Optional<AccountSession>>

    fun setBalances(balances: List<Balance>)

    fun changeBalanceVisibility(isVisible: Boolean)

    val userVerificationStatus: UserVerificationStatusEnum

    fun setPhoneConfirmed()

    val isDepositAllowed: Boolean

    val isWithdrawalAllowed: Boolean

    val isPlaceBetAvailable: Boolean

    val isUserVerified: Boolean

    val isPhoneConfirmed: Boolean

    val isUserAuthenticated: Boolean

    val isVipUser: Boolean

    fun login(authentication: Authentication?)

    fun logout()

    fun setCupisStatus(cupisStatus: CupisStatusResponse?)
}
