/*
 * Emits true when any cached KYC metadata entry has a value whose status equals REQUESTED's string
 * value. Entries with a null value never match, and an empty list gives false.
 */
package com.tordedor.domain.profile.authenticated.kyc

import com.tordedor.presentation.profile.authenticated.verification.documents.core.entity.DocumentStatusEnum
import com.tordedor.data.profile.authenticated.kyc.KycCachedDocumentsRepository
import io.reactivex.Single
import javax.inject.Inject

class AreRequestedDocumentsPresentUseCase @Inject constructor(
    private val kycCachedDocumentsRepository: KycCachedDocumentsRepository
) {
    operator fun invoke(): Single<Boolean> {
        return kycCachedDocumentsRepository.getCachedMetadata()
            .map { documents ->
                documents
                    .any { it.value?.status == DocumentStatusEnum.REQUESTED.stringValue }
            }
    }
}
