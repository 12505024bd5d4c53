/*
 * Keeps the signed-in user's state twice, as the older AccountSession and as AccountInfo. Both are
 * loaded from preferences on construction, and both are persisted and published through two
 * BehaviorSubjects when they change. login creates the session first and then assigns accountInfo,
 * whose setter copies the account fields onto the session, stores the value and republishes;
 * logout clears both directly. Verification, deposit, withdrawal, betting and VIP checks are
 * recomputed on every read from the stored AccountInfo, the session, remote config and brand.
 * setBalances feeds new balances into the session, the AccountInfo and the balance publisher.
 */
package com.tordedor.data.profile.authenticated

import android.content.Context
import com.appsflyer.AppsFlyerLib
import com.tordedor.app.work.OneTimeTaskWorker
import com.tordedor.common.events.LoginEvent
import com.tordedor.common.events.LogoutEvent
import com.tordedor.data.analytics.firebase.FirebaseAnalyticsRepository
import com.tordedor.data.common.ConfigRepository
import com.tordedor.data.prefs.SharedPreferencesRepository
import com.tordedor.data.profile.authenticated.dto.Balance
import com.tordedor.data.remoteconfig.RemoteConfigRepository
import com.tordedor.domain.account.AuthenticationPublisher
import com.tordedor.domain.account.UpdateBalancePublisher
import com.tordedor.domain.appsflyer.SaveAppsFlyerQtagUseCase
import com.tordedor.domain.common.ClearUserCookieUseCase
import com.tordedor.domain.profile.AccountManager
import com.tordedor.domain.profile.UserVerificationStatusEnum
import com.tordedor.domain.profile.UserVerificationStatusEnum.NOT_VERIFIED
import com.tordedor.domain.profile.UserVerificationStatusEnum.VERIFICATION_EXPIRING
import com.tordedor.domain.profile.UserVerificationStatusEnum.VERIFIED
import com.tordedor.domain.salesforce.SalesForceManager
import com.tordedor.pmcommon.auth.AuthenticationEvent
import com.tordedor.pmcommon.integration.Brand.BY
import com.tordedor.pmcommon.integration.Brand.KZ
import com.tordedor.pmcommon.integration.Brand.RU
import com.tordedor.pmcommon.integration.Brand.UA
import com.tordedor.utils.EventBus
import com.tordedor.utils.LogWrapper
import com.tordedor.utils.Optional
import com.tordedor.utils.PrefUtils
import io.reactivex.subjects.BehaviorSubject
import pm.tech.sport.bets.BetsComponent
import tech.pm.apm.core.auth.common.data.Authentication
import tech.pm.apm.core.common.data.model.AccountInfo
import tech.pm.apm.core.network.entity.CupisStatusResponse
import tech.pm.apm.core.network.entity.ReVerificationStatus.VERIFIED_EXPIRED
import tech.pm.apm.core.network.entity.ReVerificationStatus.VERIFIED_EXPIRING

class DefaultAccountManager(
    private val context: Context,
    private val eventBus: EventBus,
    private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository,
    private val sharedPreferencesRepository: SharedPreferencesRepository,
    private val remoteConfigRepository: RemoteConfigRepository,
    private val clearUserCookieUseCase: ClearUserCookieUseCase,
    private val saveAppsFlyerQtagUseCase: SaveAppsFlyerQtagUseCase,
    private val authenticationPublisher: AuthenticationPublisher,
    private val configRepository: ConfigRepository,
    private val updateBalancePublisher: UpdateBalancePublisher
) : AccountManager {

    /**
     * Backing value for accountInfo, written by init, logout and the accountInfo setter.
     */
    @Volatile
    private var accountInfoStore: AccountInfo? = null

    override var accountInfo: AccountInfo?
        get() = accountInfoStore
        set(value) {
            // Without a session the assignment is dropped, and nothing is stored, persisted or
            // published; login relies on this by creating the session before assigning.
            if (accountSession == null) return
            // Wrapped so that a change in isUserVerified, which reads the stored value, between
            // before and after the store starts the one-time task.
            checkIsNeededFbRequest {
                value?.let {
                    accountSession!!.apply {
                        currency = it.currency
                        // Nullable balances keep the session's previous value, e.g. a null
                        // restOfSum leaves balance at 120.0, while null eva balances reset to 0.0.
                        balance = it.restOfSum ?: balance
                        evaBonusBalance = it.evaBonusBalance.orZero()
                        evaLockedBalance = it.evaLockedBalance.orZero()
                        name = it.firstName
                        status = it.status
                        surname = it.lastName
                        withdrawal = it.restOfNPay ?: withdrawal
                        pending = it.restOfNCalc ?: pending
                        isDepositDisabled = it.isDepositDisabled
                        isPhoneConfirmed = it.isPhoneConfirmed
                        isEmailConfirmed = it.isEmailConfirmed
                        email = it.email
                        loyaltyProgram = it.loyaltyProgram
                        cupisStatus = it.cupisStatus
                        regRank = it.regRank
                        status = it.status
                    }
                }
                // Stored even when value is null, in which case the field copy above was skipped.
                accountInfoStore = value
            }
            // Published and saved after the store, so subscribers see session and info already in
            // step.
            updateAccountSession()
            updateAccountInfo(value)
        }

    @Volatile
    override var documentsStatus: Int? = null

    @Volatile
    override var hasExternalVerification: Boolean = false

    /**
     * Null means signed out; isUserAuthenticated is derived from this alone.
     */
    override var accountSession: AccountSession? = null

    /**
     * Exact status values, not bounds: status 20 counts as VIP, while 15 and 21 do not.
     */
    private val vipUserStatusRange = listOf(10, 20, 25, 30, 37)

    /**
     * Assigned in init; each emits an Optional so that a null session or info can be published.
     */
    private var sessionSubject: BehaviorSubject<Optional<AccountSession>>
    private var accountInfoSubject: BehaviorSubject<Optional<AccountInfo>>

    /**
     * Set to true on every login and logout; nothing in this class sets it back.
     */
    @Volatile
    var isCredentialsChanged = false

    init {
        // Order matters: accountSession must be loaded before accountInfoSubject is built, because
        // isUserAuthenticated reads it.
        accountInfoStore = sharedPreferencesRepository.getAccountInfo()
        accountSession = PrefUtils.getAccountSession(context)
        // Without a stored session, subscribers receive nothing until the first publish; otherwise
        // they get the restored session at once.
        sessionSubject = if (accountSession == null) {
            BehaviorSubject.create()
        } else {
            BehaviorSubject.createDefault(Optional(accountSession))
        }
        // The info subject is seeded only when a session exists, even if preferences returned an
        // AccountInfo.
        accountInfoSubject = if (!isUserAuthenticated) {
            BehaviorSubject.create()
        } else {
            BehaviorSubject.createDefault(Optional(accountInfo))
        }
    }

    // Runs the block and starts a one-time task if the verification state changed
    private fun checkIsNeededFbRequest(executiveBlock: () -> Unit) {
        // Captured before the block because isUserVerified is recomputed from the stored
        // AccountInfo on each read.
        val discordResultOld = isUserVerified

        executiveBlock()

        if (discordResultOld != isUserVerified) {
            OneTimeTaskWorker.start(context, 7)
        }
    }

    private fun clearUserCookies() {
        val cookies = listOf("lid", "uid")

        cookies.forEach(clearUserCookieUseCase::invoke)
    }

    /**
     * Returns the first entry with a matching title, or null when none matches;
     * AccountSession.setBalances lets a later duplicate overwrite, so with REST_OF_SUM entries 5.0
     * then 7.0 the session gets 7.0 and AccountInfo 5.0.
     */
    private fun getBalanceByTitle(balanceName: String, list: List<Balance>): Double? {
        var result: Double? = null
        for (balance in list) {
            if (balance.title == balanceName) {
                result = balance.balance
                break
            }
        }
        return result
    }

    private fun isAccountConfirmed(): Boolean {
        // Either confirmation is enough; null flags count as unconfirmed.
        return accountInfo?.isEmailConfirmed == true || accountInfo?.isPhoneConfirmed == true
    }

    /**
     * Codes not listed, such as 4 or 10, are logged as errors and treated as NOT_VERIFIED.
     */
    private fun mapCupisStatusCode(cupisStatusCode: Int): UserVerificationStatusEnum {
        return when (cupisStatusCode) {
            0,
            1,
            3,
            6,
            8,
            11,
            13,
            14,
            15 -> UserVerificationStatusEnum.NOT_VERIFIED

            2,
            5,
            7 -> UserVerificationStatusEnum.IN_PROGRESS

            9,
            12 -> UserVerificationStatusEnum.VERIFIED

            else -> {
                LogWrapper.e(TAG, "Unsupported CUPIS status code: $cupisStatusCode", doLog)
                NOT_VERIFIED
            }
        }
    }

    private fun mapDocumentsStatus(): UserVerificationStatusEnum {
        // Fallback for userVerificationStatus: null or any status other than
        // DOCUMENT_STATUS_VERIFIED gives NOT_VERIFIED.
        return when (documentsStatus) {
            DOCUMENT_STATUS_VERIFIED -> VERIFIED
            else -> NOT_VERIFIED
        }
    }

    private fun updateAccountInfo(accountInfo: AccountInfo?) {
        // Publishes before persisting; a null value is both emitted and passed to setAccountInfo.
        accountInfoSubject.onNext(Optional(accountInfo))
        sharedPreferencesRepository.setAccountInfo(accountInfo)
    }

    private fun updateAccountSession() {
        sessionSubject.onNext(Optional(accountSession))
        // A null session is published but never passed to preferences.
        accountSession?.let(sharedPreferencesRepository::setAccountSession)
    }

    override val accountInfoObservable: BehaviorSubject<Optional<AccountInfo>>
        get() = accountInfoSubject

    override fun changeBalanceVisibility(isVisible: Boolean) {
        // The profile applies the stored visibility on every account info it gets: republishing an
        // unchanged one would feed that back to it without end.
        if (sharedPreferencesRepository.balanceVisible == isVisible) return
        sharedPreferencesRepository.setBalanceVisible(isVisible)
        updateAccountSession()
        updateAccountInfo(accountInfo)
    }

    override val accountSessionObservable: BehaviorSubject<Optional<AccountSession>>
        get() = sessionSubject

    override val isDepositAllowed: Boolean
        get() {
            // The returns inside the inline also lambda leave the getter itself; a disabled
            // deposit flag wins over verification and remote config, and with no AccountInfo the
            // result is false.
            accountInfo?.also {
                if (it.isDepositDisabled == true) return false
                val result = isUserVerified || remoteConfigRepository.getConfig().isDepositAllowed
                return result && isUserAuthenticated
            }

            return false
        }

    override val isPlaceBetAvailable: Boolean
        get() {
            if (accountInfo == null) return false

            // RU and KZ accounts need only authentication; other brands, including a null brand,
            // also need verification when remote config requires KYC.
            val isAuthenticationSufficient = listOf(RU, KZ).contains(accountInfo?.brand)
            return if (isAuthenticationSufficient) {
                isUserAuthenticated
            } else {
                if (remoteConfigRepository.getConfig().isKYCRequired) {
                    isUserVerified
                } else {
                    isUserAuthenticated
                }
            }
        }

    override val isPhoneConfirmed: Boolean
        get() {
            // The CUPIS flag on the session takes precedence; AccountInfo is read only when that
            // is null, with false as the last fallback.
            val isPhoneConfirmedCache = accountSession?.cupisStatus?.isPhoneConfirmed
            val isPhoneConfirmedAccountApi = accountInfo?.isPhoneConfirmed
            return isPhoneConfirmedCache ?: isPhoneConfirmedAccountApi ?: false
        }

    override val userVerificationStatus: UserVerificationStatusEnum
        get() {
            // Each brand branch returns only when its field is present and otherwise falls through
            // to mapDocumentsStatus, e.g. a UA account with isVerified null and documentsStatus 0
            // is VERIFIED.
            val accountInfo = accountInfo ?: return NOT_VERIFIED

            when (accountInfo.brand) {
                UA -> {
                    accountInfo.isVerified?.let {
                        return if (it) UserVerificationStatusEnum.VERIFIED else NOT_VERIFIED
                    }
                }
                RU -> {
                    accountInfo.cupisStatus?.statusCode?.let {
                        return mapCupisStatusCode(it)
                    }
                }
                KZ,
                BY -> {
                    // Re-verification state is checked before isVerified, so an expiring
                    // verification reports VERIFICATION_EXPIRING even when isVerified is true.
                    when (accountInfo.reVerificationStatus) {
                        VERIFIED_EXPIRING -> return UserVerificationStatusEnum.VERIFICATION_EXPIRING
                        VERIFIED_EXPIRED -> return UserVerificationStatusEnum.VERIFICATION_EXPIRED
                        else -> Unit
                    }
                    accountInfo.isVerified?.let {
                        return if (it) UserVerificationStatusEnum.VERIFIED else NOT_VERIFIED
                    }
                }
                else -> {
                    // When ConfigRepository reports RU, any other account brand without a CUPIS
                    // status is NOT_VERIFIED and the documents status is not consulted.
                    if (configRepository.getBrand() == RU && accountInfo.cupisStatus == null) {
                        return NOT_VERIFIED
                    }
                }
            }
            return mapDocumentsStatus()
        }

    override val isUserAuthenticated: Boolean
        get() = accountSession != null

    override val isUserVerified: Boolean
        get() = listOf(VERIFIED, VERIFICATION_EXPIRING).contains(userVerificationStatus)

    override val isVipUser: Boolean
        get() = accountSession?.let {
            vipUserStatusRange.contains(it.status)
        } ?: false

    override val isWithdrawalAllowed: Boolean
        get() {
            val accountInfo = accountInfo ?: return false

            // Checked first, so this flag overrides every other condition.
            if (accountInfo.isWithdrawalDisabledCy == true) return false

            // KYC adds verification on top of the profile and confirmation checks that apply
            // either way.
            if (remoteConfigRepository.getConfig().isKYCRequired) {
                return isUserVerified && accountInfo.isProfileCompleted && isAccountConfirmed()
            }

            return accountInfo.isProfileCompleted && isAccountConfirmed()
        }

    override fun login(authentication: Authentication?) {
        // Null throws IllegalArgumentException; a missing accountInfo then throws
        // NullPointerException before any state changes.
        requireNotNull(authentication) { "Authentication object should not be null" }

        val info = authentication.accountInfo!!
        // The session must exist before accountInfo is assigned below, since the setter ignores
        // assignments without one.
        accountSession = AccountSession(authentication)
        isCredentialsChanged = true
        updateAccountSession()
        sharedPreferencesRepository.login()
        eventBus.send(LoginEvent(accountSession!!))
        authenticationPublisher.onNext(AuthenticationEvent.Login)

        AppsFlyerLib.getInstance().setCustomerUserId(info.number)
        firebaseAnalyticsRepository.setUserId(info.number)
        SalesForceManager.setContactId(info.number.orEmpty())

        OneTimeTaskWorker.start(context, 7)
        OneTimeTaskWorker.start(context, 8)
        // Runs the setter, which copies info onto the new session, stores it, and publishes and
        // persists both.
        accountInfo = info
        updateAccountInfo(accountInfo)
        saveAppsFlyerQtagUseCase.invoke("")
        BetsComponent.freeBetBannerStorage.clickedOnFreeBetBanner = false
    }

    override fun logout() {
        isCredentialsChanged = true
        sharedPreferencesRepository.logout()
        // The store is cleared directly, since the setter ignores assignments without a session;
        // null is published and persisted by the explicit calls below.
        accountSession = null
        accountInfoStore = null
        updateAccountSession()
        updateAccountInfo(null)
        eventBus.send(LogoutEvent())
        authenticationPublisher.onNext(AuthenticationEvent.Logout)

        AppsFlyerLib.getInstance().setCustomerUserId("")
        firebaseAnalyticsRepository.setUserId("")
        SalesForceManager.setContactId("")

        // The same one-time task that a verification change starts.
        OneTimeTaskWorker.start(context, 7)
        // Cleared so the documents fallback in userVerificationStatus does not carry over to the
        // next account.
        documentsStatus = null

        clearUserCookies()
    }

    override fun setBalances(balances: List<Balance>) {
        // The session is changed in place; the call at the end republishes it.
        accountSession?.let {
            LogWrapper.d("BALANCE_LEAK_TAG", "accountSession setBalance: $balances")
            it.setBalances(balances)
        }
        accountInfo?.let {
            LogWrapper.d("BALANCE_LEAK_TAG", "accountInfo setBalance: $balances")
            // Emits 0.0 when no REST_OF_SUM entry exists.
            updateBalancePublisher.onNext(
                getBalanceByTitle("REST_OF_SUM", balances).orZero()
            )

            val restOfSum = getBalanceByTitle("REST_OF_SUM", balances)
            val restOfNCalc = getBalanceByTitle("REST_OF_NCALC", balances)
            val restOfNPay = getBalanceByTitle("REST_OF_NPAY", balances)

            // Titles missing from the list become null in the copy; through the setter the session
            // keeps its previous values for those, while the stored AccountInfo holds null.
            accountInfo = it.copy(
                restOfSum = restOfSum,
                restOfNPay = restOfNPay,
                restOfNCalc = restOfNCalc,
            )
        }

        // Publishes the session even without an AccountInfo, when the setter path never ran.
        updateAccountSession()
    }

    override fun setCupisStatus(cupisStatus: CupisStatusResponse?) {
        // Both must be non-null, otherwise NullPointerException; the objects are changed in place,
        // so nothing is published or saved here.
        accountInfo!!.cupisStatus = cupisStatus
        accountSession!!.cupisStatus = cupisStatus
    }

    override fun setPhoneConfirmed() {
        // Each update is skipped when its object is null; as in setCupisStatus, nothing is
        // published.
        accountSession?.isPhoneConfirmed = true
        accountInfo?.isPhoneConfirmed = true
    }

    companion object {
        private const val DOCUMENT_STATUS_VERIFIED = 0
        private const val doLog = true
        private const val TAG = "DefaultAccountManager"
    }
}

/**
 * File-private helper that maps a null Double to 0.0.
 */
private fun Double?.orZero(): Double = this ?: 0.0
