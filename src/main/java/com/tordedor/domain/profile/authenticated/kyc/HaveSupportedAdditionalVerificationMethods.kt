/*
 * Emits true when the repository reports that either isBankIdViaKycAidSupported or isDiiaSupported
 * is set. Emits false only when both are false.
 */
package com.tordedor.domain.profile.authenticated.kyc

import com.tordedor.data.profile.authenticated.verification.AdditionalVerificationMethodsRepository
import io.reactivex.Single
import javax.inject.Inject

class HaveSupportedAdditionalVerificationMethods @Inject constructor(
    private val additionalVerificationMethodsRepository: AdditionalVerificationMethodsRepository
) {
    operator fun invoke(): Single<Boolean> {
        return additionalVerificationMethodsRepository.getAdditionalVerificationMethod()
            .map { it.isBankIdViaKycAidSupported || it.isDiiaSupported }
    }
}
