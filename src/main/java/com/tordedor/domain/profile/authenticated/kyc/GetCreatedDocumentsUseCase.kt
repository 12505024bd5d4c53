/*
 * Returns the cached KYC metadata entries whose value is non-null, keeping the repository order.
 * These are exactly the entries GetDocumentsForCreationUseCase leaves out, so each entry lands in
 * one of the two lists.
 */
package com.tordedor.domain.profile.authenticated.kyc

import com.tordedor.data.profile.authenticated.documents.core.kyc.dto.status.DocumentResponse
import com.tordedor.data.profile.authenticated.kyc.KycCachedDocumentsRepository
import io.reactivex.Single
import javax.inject.Inject

class GetCreatedDocumentsUseCase @Inject constructor(
    private val kycCachedDocumentsRepository: KycCachedDocumentsRepository
) {
    operator fun invoke(): Single<List<DocumentResponse>> {
        return kycCachedDocumentsRepository.getCachedMetadata()
            .map { documents ->
                documents
                    .filter { it.value != null }
            }
    }
}
