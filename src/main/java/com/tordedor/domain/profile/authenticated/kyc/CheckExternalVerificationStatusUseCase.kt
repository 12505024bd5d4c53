/*
 * Runs the docs status load, then reads hasExternalVerification from AccountManager only after the
 * load completes. If the load fails, its error is emitted and the flag is not read.
 */
package com.tordedor.domain.profile.authenticated.kyc

import com.tordedor.domain.profile.AccountManager
import io.reactivex.Single
import javax.inject.Inject

class CheckExternalVerificationStatusUseCase @Inject constructor(
    private val loadDocsStatusUseCase: LoadDocsStatusUseCase,
    private val accountManager: AccountManager
) {
    operator fun invoke(): Single<Boolean> {
        return loadDocsStatusUseCase()
            .toSingle { accountManager.hasExternalVerification }
    }
}
