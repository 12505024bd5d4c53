/*
 * Keeps the KYC document metadata in memory so callers sharing one scoped instance reuse it. The
 * held list is returned directly, or KYCRepository is asked again on the io scheduler and the list
 * is replaced on success.
 */
package com.tordedor.data.profile.authenticated.kyc

import com.tordedor.app.di.subcomponents.KycDocumentsScope
import com.tordedor.data.profile.authenticated.documents.core.kyc.KYCRepository
import com.tordedor.data.profile.authenticated.documents.core.kyc.dto.status.DocumentResponse
import com.tordedor.domain.SchedulersProvider
import io.reactivex.Single
import javax.inject.Inject

@KycDocumentsScope
class KycCachedDocumentsRepository @Inject constructor(
    private val kycRepository: KYCRepository,
    private val schedulersProvider: SchedulersProvider
) {

    @Volatile
    private var documents: List<DocumentResponse> = listOf()

    fun getCachedMetadata(shouldUpdateCache: Boolean = false): Single<List<DocumentResponse>> {
        // An empty list counts as nothing cached, so an empty server result is fetched again on
        // every call.
        return if (documents.isNotEmpty() && !shouldUpdateCache) {
            Single.just(documents)
        } else {
            kycRepository.getMetadata()
                .subscribeOn(schedulersProvider.io)
                .doOnSuccess { documents = it }
        }
    }
}
