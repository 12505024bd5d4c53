/*
 * Emits the positional ids of the cached metadata entries whose value has REQUESTED's status
 * string.
 */
package com.tordedor.domain.profile.authenticated.kyc

import com.tordedor.data.profile.authenticated.documents.core.kyc.dto.status.DocumentResponse
import com.tordedor.presentation.profile.authenticated.verification.documents.core.entity.DocumentStatusEnum
import com.tordedor.data.profile.authenticated.kyc.KycCachedDocumentsRepository
import io.reactivex.Single
import javax.inject.Inject

class GetRequestedDocumentsPositionalIdsUseCase @Inject constructor(
    private val kycCachedDocumentsRepository: KycCachedDocumentsRepository
) {
    operator fun invoke(): Single<List<Int>> {
        // The filter runs before mapNotNull, so requested entries with no positionalId are
        // dropped. Example: requested entries with ids 2, null and 5 give [2, 5], which is shorter
        // than the requested count.
        return kycCachedDocumentsRepository.getCachedMetadata()
            .map { documents ->
                documents
                    .filter { it.value?.status == DocumentStatusEnum.REQUESTED.stringValue }
                    .mapNotNull(DocumentResponse::positionalId)
            }
    }
}
