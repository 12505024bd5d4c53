/*
 * Builds the profile tab's state by combining the account info stream with the VIP icon stream and
 * mapping each pair through map. The balance-visibility preference and the profile-warning flag
 * are read on every emission rather than observed, so a change to either only shows on the next
 * account or icon event.
 */
package com.tordedor.domain.bottom

import com.tordedor.common.extensions.asRxObservable
import com.tordedor.data.prefs.SharedPreferencesRepository
import com.tordedor.data.profile.authenticated.warnings.UserWarningsRepository
import com.tordedor.domain.profile.AccountManager
import com.tordedor.utils.Optional
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import javax.inject.Inject
import tech.pm.ams.vip.ui.providers.ResourceOptional
import tech.pm.ams.vip.ui.providers.VipResourcesProvider
import tech.pm.apm.core.common.data.model.AccountInfo

class SubscribeOnProfileTabInfoUseCase @Inject constructor(
    private val accountManager: AccountManager,
    private val userWarningsRepository: UserWarningsRepository,
    private val sharedPreferencesRepository: SharedPreferencesRepository
) {
    private val vipResourcesProvider by lazy { VipResourcesProvider() }

    /**
     * Emits again on every change of the account info (login, logout, balance, balance visibility)
     * and of the VIP icon; the VIP icon counts as absent until the VIP module reports one.
     */
    operator fun invoke(): Observable<ProfileTabInfo> =
        Observable.combineLatest(
            accountManager.accountInfoObservable,
            vipResourcesProvider.bottomButtonLogo.asRxObservable().startWith(ResourceOptional(null)),
            BiFunction { accountInfo: Optional<AccountInfo>, vipIcon: ResourceOptional ->
                map(accountInfo.value, vipIcon)
            }
        )

    private fun map(accountInfo: AccountInfo?, vipIcon: ResourceOptional): ProfileTabInfo {
        // Logged in needs both the manager's flag and a non-null account info; if either is
        // missing, the tab gets the logged-out values, including an empty VIP icon and no golden
        // status.
        val isAuthenticated = accountManager.isUserAuthenticated && accountInfo != null
        // Example: logged in with restOfSum 12.5 gives balance 12.5, a null restOfSum gives 0.0,
        // and logged out gives NO_BALANCE.
        return ProfileTabInfo(
            isBalanceVisible = sharedPreferencesRepository.balanceVisible,
            balance = if (isAuthenticated) accountInfo?.restOfSum ?: 0.0 else NO_BALANCE,
            vipIconRes = if (isAuthenticated) vipIcon else ResourceOptional(null),
            isGoldenStatus = isAuthenticated && accountInfo?.regRank == AccountInfo.RegRankCheckStatusEnum.GOLD_STATUS,
            isProfileWarningVisible = userWarningsRepository.userWarnings().hasProfileWarning
        )
    }

    companion object {
        private const val NO_BALANCE = -1.0
    }
}
