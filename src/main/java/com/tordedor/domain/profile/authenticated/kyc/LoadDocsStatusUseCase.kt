/*
 * Refreshes the documents status and external-verification flag from KYCService and writes both
 * into AccountManager, returning a Completable that never reports an error.
 */
package com.tordedor.domain.profile.authenticated.kyc

import com.tordedor.data.profile.authenticated.documents.core.kyc.KYCService
import com.tordedor.domain.SchedulersProvider
import com.tordedor.domain.profile.AccountManager
import io.reactivex.Completable
import javax.inject.Inject

class LoadDocsStatusUseCase @Inject constructor(
    private val accountManager: AccountManager,
    private val kycService: KYCService,
    private val schedulersProvider: SchedulersProvider,
) {
    /**
     * Without account info or a number nothing is fetched; fetch errors are swallowed by
     * onErrorComplete, so AccountManager keeps its previous values.
     */
    operator fun invoke(): Completable =
        accountManager.accountInfo?.number?.let { userId ->
            kycService.getDocsStatus(userId)
                .doOnSuccess {
                    accountManager.apply {
                        documentsStatus = it.status
                        // A null flag in the response is stored as false.
                        hasExternalVerification = it.hasExternalVerification ?: false
                    }
                }
                .subscribeOn(schedulersProvider.io)
                .ignoreElement()
                .onErrorComplete()
        } ?: Completable.complete()
}
