/*
 * Maps each account-session emission to a rank status: GOLD_STATUS only when a session is set and
 * its regRank is GOLD_STATUS, otherwise REGULAR_STATUS. Work starts on the computation scheduler,
 * and results arrive on the provider's main-thread scheduler.
 */
package com.tordedor.domain.profile.usecases

import com.tordedor.domain.SchedulersProvider
import com.tordedor.domain.profile.AccountManager
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import tech.pm.apm.core.common.data.model.AccountInfo

class SubscribeOnGoldenStatusUseCase @Inject constructor(private val accountManager: AccountManager, private val schedulersProvider: SchedulersProvider) {

	operator fun invoke(): Observable<AccountInfo.RegRankCheckStatusEnum> {
		return accountManager.accountSessionObservable
			.subscribeOn(Schedulers.computation())
			.flatMap {
				// An unset session still emits REGULAR_STATUS instead of nothing, so subscribers
				// get one status for every session emission.
				if (it.isSet) {
					val session = it.value!!
					if (session.regRank == AccountInfo.RegRankCheckStatusEnum.GOLD_STATUS) {
						Observable.just<AccountInfo.RegRankCheckStatusEnum> ( AccountInfo.RegRankCheckStatusEnum.GOLD_STATUS )
					}
					else {
						Observable.just<AccountInfo.RegRankCheckStatusEnum> (AccountInfo.RegRankCheckStatusEnum.REGULAR_STATUS )
					}
				}
				else {
					Observable.just<AccountInfo.RegRankCheckStatusEnum> ( AccountInfo.RegRankCheckStatusEnum.REGULAR_STATUS )
				}
			}
			.observeOn(schedulersProvider.mainThread)
	}
}
