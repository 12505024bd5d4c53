/*
 * Emits true when any cached metadata entry has no value, has a null status, or has REQUESTED's
 * status string. An empty list gives false.
 */
package com.tordedor.domain.profile.authenticated.kyc

import com.tordedor.presentation.profile.authenticated.verification.documents.core.entity.DocumentStatusEnum
import com.tordedor.data.profile.authenticated.kyc.KycCachedDocumentsRepository
import io.reactivex.Single
import javax.inject.Inject

class IsNewDocumentAvailableUseCase @Inject constructor(
    private val kycCachedDocumentsRepository: KycCachedDocumentsRepository
) {
    operator fun invoke(): Single<Boolean> {
        return kycCachedDocumentsRepository.getCachedMetadata()
            .map { documents ->
                documents
                    .any { it.value?.status == null || it.value.status == DocumentStatusEnum.REQUESTED.stringValue }
            }
    }
}
