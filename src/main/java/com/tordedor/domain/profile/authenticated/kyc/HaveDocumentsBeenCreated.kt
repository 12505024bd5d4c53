/*
 * Emits true when at least one cached KYC metadata entry has a non-null value, and false for an
 * empty list.
 */
package com.tordedor.domain.profile.authenticated.kyc

import com.tordedor.data.profile.authenticated.kyc.KycCachedDocumentsRepository
import io.reactivex.Single
import javax.inject.Inject

/**
 * Checks if documents already have been created before
 */
class HaveDocumentsBeenCreated @Inject constructor(
    private val kycCachedDocumentsRepository: KycCachedDocumentsRepository
) {
    operator fun invoke(): Single<Boolean> {
        // Passes true, the same value GetDocumentsByIdsUseCase sends when shouldLoadFromCache is
        // false. The other use cases here call getCachedMetadata with no argument.
        return kycCachedDocumentsRepository.getCachedMetadata(true)
            .map { documents ->
                documents
                    .any { it.value != null }
            }
    }
}
