package com.tordedor.domain.balance

import com.tordedor.common.extensions.asRxObservable
import com.tordedor.domain.SchedulersProvider
import com.tordedor.domain.balance.model.BalanceDataModel
import com.tordedor.domain.profile.AccountManager
import com.tordedor.presentation.balance.adapter.ExpandBalanceEvent
import com.tordedor.utils.Optional
import io.reactivex.Observable
import io.reactivex.functions.Function3
import javax.inject.Inject
import tech.pm.ams.vip.di.VipCoreModule
import tech.pm.ams.vip.domain.VipUser
import tech.pm.ams.vip.domain.ports.PortOptional
import tech.pm.apm.core.common.data.model.AccountInfo

class SubscribeOnDetailedBalanceInfoUseCase @Inject constructor(
    private val accountManager: AccountManager,
    private val schedulersProvider: SchedulersProvider
) {

    /**
     * Emits the balance again whenever the account info, the expanded row or the VIP user changes.
     * The VIP user counts as absent until the VIP module reports one, so a non-VIP balance shows at
     * once.
     */
    operator fun invoke(
        expandBalanceEvents: Observable<ExpandBalanceEvent>,
        currency: String
    ): Observable<BalanceDataModel> =
        Observable.combineLatest(
            accountManager.accountInfoObservable,
            expandBalanceEvents,
            VipCoreModule.vipStatusesPort().vipUser.asRxObservable()
                .map<PortOptional<VipUser?>> { it }
                .startWith(PortOptional(null)),
            Function3 { accountInfo: Optional<AccountInfo>, expandBalanceEvent: ExpandBalanceEvent, vipUser: PortOptional<VipUser?> ->
                BalanceDataModel(accountInfo.value, currency, expandBalanceEvent, vipUser)
            }
        ).subscribeOn(schedulersProvider.io)
}
