/*
 * Rebuilds the quick access button list whenever the account currency changes or remote config
 * emits. The emitted values are ignored, and each rebuild reads the current config through
 * QuickAccessButtonsListConstructor.
 */
package com.tordedor.domain.top.quick

import com.tordedor.data.remoteconfig.RemoteConfigRepository
import com.tordedor.domain.profile.AccountManager
import com.tordedor.presentation.top.entity.QuickAccessButtonUiModel
import io.reactivex.Observable
import javax.inject.Inject

class SubscribeOnTopQuickAccessButtonsUseCase @Inject constructor(
    private val quickAccessButtonsListConstructor: QuickAccessButtonsListConstructor,
    private val accountManager: AccountManager,
    private val remoteConfigRepository: RemoteConfigRepository
){
    operator fun invoke(): Observable<List<QuickAccessButtonUiModel>> {
        return Observable
            .merge(
                accountManager
                    .accountSessionObservable
                    .distinctUntilChanged { t1, t2 -> t1.value?.currency == t2.value?.currency },
                remoteConfigRepository.getBehaviorSubject().toObservable()
            )
            .map { quickAccessButtonsListConstructor() }
    }
}
