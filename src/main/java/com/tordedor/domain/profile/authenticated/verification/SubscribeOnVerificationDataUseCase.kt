/*
 * Builds the screen state for verification from the latest error and the supported methods, adding
 * whether KYC is required and whether the user is verified. The methods come from a Single, so
 * after their first value only error emissions produce new states, each reusing the same method
 * list.
 */
package com.tordedor.domain.profile.authenticated.verification

import com.tordedor.data.profile.authenticated.verification.VerificationMethodDataModel
import com.tordedor.data.remoteconfig.RemoteConfigRepository
import com.tordedor.domain.SchedulersProvider
import com.tordedor.domain.profile.AccountManager
import com.tordedor.domain.profile.authenticated.verification.error.SubscribeOnVerificationErrorUseCase
import com.tordedor.domain.profile.authenticated.verification.error.VerificationErrorDataModel
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class SubscribeOnVerificationDataUseCase @Inject constructor(
    private val accountManager: AccountManager,
    private val subscribeOnVerificationErrorUseCase: SubscribeOnVerificationErrorUseCase,
    private val getSupportedVerificationMethodsUseCase: GetSupportedVerificationMethodsUseCase,
    private val remoteConfigRepository: RemoteConfigRepository,
    private val schedulersProvider: SchedulersProvider
) {
    operator fun invoke(): Observable<VerificationDataModel> {
        // The KYC flag and the verified flag are read inside the combiner, so each emission
        // reflects their values at that moment rather than at subscription.
        return Observable.combineLatest(
            subscribeOnVerificationErrorUseCase(),
            getSupportedVerificationMethodsUseCase().toObservable(),
            BiFunction<VerificationErrorDataModel, List<VerificationMethodDataModel>, VerificationDataModel> { verificationError, supportedVerificationMethods ->
                VerificationDataModel(
                    remoteConfigRepository.config.isKYCRequired,
                    accountManager.isUserVerified,
                    supportedVerificationMethods,
                    verificationError,
                )
            }
        )
            .subscribeOn(schedulersProvider.io)
    }
}
