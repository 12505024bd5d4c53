package com.tordedor.domain.profile.authenticated.kyc

import com.tordedor.data.profile.authenticated.documents.core.kyc.dto.status.DocumentResponse
import com.tordedor.data.profile.authenticated.kyc.KycCachedDocumentsRepository
import io.reactivex.Single
import javax.inject.Inject

/**
 * Returns the cached metadata entries whose positionalId is in documentIds. Example: ids [1, 3]
 * keep the entries with positionalId 1 or 3.
 */
class GetDocumentsByIdsUseCase @Inject constructor(
    private val kycCachedDocumentsRepository: KycCachedDocumentsRepository
) {
    operator fun invoke(documentIds: List<Int>, shouldLoadFromCache: Boolean = true): Single<List<DocumentResponse>> {
        // The repository flag is the inverse of shouldLoadFromCache, so the default passes false.
        // Entries with a null positionalId never match, and repeated ids change nothing.
        return kycCachedDocumentsRepository.getCachedMetadata(!shouldLoadFromCache)
            .map { document ->
                document
                    .filter { documentIds.contains(it.positionalId) }
            }
    }
}
